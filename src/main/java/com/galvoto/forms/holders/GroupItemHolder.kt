/*
 * Displays a form group as a tappable row with a tinted icon, a label, and either the group's
 * value or a count of its missing required fields. The item owns the DataGroupForm and an optional
 * click action. bindViewHolder hands the action to the recycled ViewHolder, whose listener invokes
 * it when the container is tapped. When the group has errors, a number badge is shown next to the
 * missing-field text; otherwise the badge is hidden. Equality and hashing follow the model.
 */
package com.galvoto.forms.holders

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormGroupItemBinding
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataGroupForm
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.quantityFormatter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The action may be null. In that case tapping the row runs nothing, because container clicks skip
 * the superclass handling.
 */
class GroupItemHolder<A : ModelForm>(private var dataGroupForm: DataGroupForm<A>,
                                     private var action: (() -> Unit)?) : AbstractFlexibleItem<GroupItemHolder.ViewHolder>(), IHolder<DataGroupForm<A>> {

    companion object {
        private const val TAG = "GROUP_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_group_item
    }

    /**
     * The listener is attached once here. The action it runs is replaced on each bind.
     */
    class ViewHolder(view: View,
                     adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding = RecyclerviewFormGroupItemBinding.bind(view)
        private var action: (() -> Unit)? = null

        init {
            binding.formGroupItemContainer.setOnClickListener(this)
        }

        fun update(action: (() -> Unit)?)  {
            this.action = action
        }

        /**
         * Container clicks run the item's action instead of FlexibleViewHolder's own click
         * handling. Clicks from any other view fall through to super.
         */
        override fun onClick(view: View?) {
            if (view?.id != R.id.formGroupItemContainer) {
                super.onClick(view)
            } else {
                action?.invoke()
            }
        }
    }

    // region AbstractFlexibleItem

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.apply {
            // Refreshes the action, so a recycled holder runs the action of the item it now shows.
            update(action)

            val context = binding.root.context

            // Gives each row's container a tag that includes its adapter position, for example
            // formGroupItemContainer_2 at position 2.
            binding.formGroupItemContainer.tag = "formGroupItemContainer_$position"
            // If the drawable resolves to null, the image is cleared. Otherwise it is tinted with
            // the primary color, and SRC_ATOP keeps the icon's shape while replacing its colors.
            binding.formGroupIconImageView.setImageDrawable(dataGroupForm.iconRes.idToDrawable(context)?.apply {
                setColorFilter(com.galvoto.global.R.color.appPrimaryColor.idToColor(context), PorterDuff.Mode.SRC_ATOP)
            })

            binding.formGroupLabelTextView.text = dataGroupForm.getLabel(context)

            // The error state comes from the wrapper's hasErrors, while the texts below read the
            // count from formGroup.
            if (!dataGroupForm.hasErrors()) {
                binding.formGroupValueTextView.text = dataGroupForm.formGroup.getLabel(context)
                // Both branches set the badge visibility, because a recycled holder may still
                // carry the state of another group. GONE also frees the badge's space.
                binding.formGroupNumberTextView.visibility = View.GONE
            } else {
                // The missing count is phrased with a one-field or a many-fields string resource.
                binding.formGroupValueTextView.text = dataGroupForm.formGroup.missingRequiredFields().quantityFormatter(
                    context,
                    com.galvoto.translations.R.string.lb_x_missing_field,
                    com.galvoto.translations.R.string.lb_x_missing_fields
                )
                
                binding.formGroupNumberTextView.visibility = View.VISIBLE
                // The badge shows the bare count, for example 3, beside the phrased text.
                binding.formGroupNumberTextView.text = dataGroupForm.formGroup.missingRequiredFields().toString()
            }
        }
    }

    // endregion

    // region IHolder

    override fun getModel() = dataGroupForm

    // endregion

    // region IItem

    override fun getLayoutRes() = LAYOUT_ID

    /**
     * Equal when the class matches and the models are equal. The click action plays no part. The
     * star projection is used because type arguments cannot be checked at runtime.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is GroupItemHolder<*>) return false
        return model == other.model
    }

    /**
     * Uses the model hash to stay consistent with equals.
     */
    override fun hashCode() = model.hashCode()

    // endregion
}
