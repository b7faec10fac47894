/*
 * Presents a DataButtonForm as a FlexibleAdapter item holding one full-width LoadingButtonView.
 * bindViewHolder applies each optional style field only when it is non-null. It then always sets
 * the text, action, enabled state, start drawable and container background. A recycled view keeps
 * styling from an earlier bind wherever the current form leaves an optional field null. Item
 * identity follows the DataButtonForm alone, so the action lambda plays no part in adapter
 * comparisons.
 */
package com.galvoto.forms.buttons

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormFullButtonBinding
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.components.LoadingButtonView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ConfirmButtonHolder(
    private var dataButtonForm: DataButtonForm,
    private var action : (LoadingButtonView) -> Unit
) : AbstractFlexibleItem<ConfirmButtonHolder.ViewHolder>(), IHolder<DataButtonForm> {

    companion object {
        private const val TAG = "CONFIRM_FORM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_full_button
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.binding?.also { binding ->
            val view = binding.formConfirmButton
            dataButtonForm.textColorRes?.apply {
                view.setTextButtonColor(this)
            }
            // drawableIconSize is a dimension resource id, converted to pixels before it is handed
            // to the view.
            dataButtonForm.drawableIconSize?.apply {
                val size = view.resources.getDimensionPixelSize(this)
                view.dimenDrawable = size
            }
            view.setText(dataButtonForm.getLabel(view.context))
            // The action receives the button view itself rather than the form.
            view.setAction(action)
            view.setActionEnabled(dataButtonForm.isEnabled())
            view.setDrawableStart(dataButtonForm.drawableIcon)

            // marginBottom is a dimension resource id that sets only the bottom margin. The left,
            // top and right margins take appDefaultMargins. These margins apply only when the
            // button's params are ConstraintLayout.LayoutParams.
            dataButtonForm.marginBottom?.also {
                val params = view.layoutParams as? ConstraintLayout.LayoutParams
                val margins =
                    com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(view.context)
                params?.setMargins(
                    margins,
                    margins,
                    margins,
                    it.idToDimen(view.context)
                )
                // Assigning layoutParams again makes the view request a layout, so the changed
                // margins take effect.
                view.layoutParams = params
            }
            dataButtonForm.buttonBackgroundDrawableRes?.apply {
                view.setBackgroundActionButton(this.idToDrawable(view.context))
            }
            // backgroundColor is used as a resource id and is applied on every bind, unlike the
            // optional fields above.
            binding.formConfirmButtonViewContainer.setBackgroundResource(dataButtonForm.backgroundColor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The javaClass comparison rejects subclasses and null. The is check then lets other be
        // read as a ConfirmButtonHolder.
        if (javaClass != other?.javaClass || other !is ConfirmButtonHolder) {
            return false
        }

        // Two items are equal whenever their DataButtonForm models are equal, matching hashCode.
        return model == other.model
    }

    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel() = dataButtonForm

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFormFullButtonBinding.bind(view)
    }

}
