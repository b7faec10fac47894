/*
 * Renders one radio option with a single button as a FlexibleAdapter item and turns taps into a
 * selection. bindViewHolder hands the model and optional callback to the ViewHolder through
 * update, then sets the title, description and the button's check state. Taps on the title,
 * description or button reach onClick, which marks the shared model checked, calls the callback
 * with the model id and checks the button.
 */
package com.galvoto.forms.radioselectors

import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormOptionBoxLeftBinding
import com.galvoto.global.extensions.setTextAndVisibility

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class OptionBoxLeftHolder<A : Parcelable>(
    private val dataRadioOptionForm: DataRadioOptionForm<A>,
    private var action: ((Int) -> Unit)? = null
) : AbstractFlexibleItem<OptionBoxLeftHolder.ViewHolder<A>>(), IHolder<DataRadioOptionForm<A>> {

    companion object {
        private const val TAG = "OPTION_BOX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_option_box_left
    }

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder<A> = ViewHolder(view, adapter)

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            holder: ViewHolder<A>?,
            position: Int,
            payloads: MutableList<Any>
    ) {
        // Handing over the model before drawing is what lets later taps act; position and payloads
        // are not read.
        holder?.run {
            update(dataRadioOptionForm, action)

            binding.apply {
                formRadioOptionTitleLeftTextView.text = dataRadioOptionForm.title.getLabelBasic(root.context)

                formRadioOptionDescriptionLeftTextView.setTextAndVisibility(
                    dataRadioOptionForm.description.getLabelBasic(root.context)
                )

                // Set on every bind so a recycled holder does not keep a previous option's check
                // state.
                formRadioOptionLeftButton.isChecked = dataRadioOptionForm.isChecked
            }
        }
    }

    /**
     * Consistent with equals: only the model id counts.
     */
    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Items of different classes never compare equal, even when their ids match.
        if (javaClass != other?.javaClass) return false
        other as OptionBoxLeftHolder<*>
        return model.id == other.model.id
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): DataRadioOptionForm<A> = dataRadioOptionForm

    class ViewHolder<B : Parcelable>(view: View, adapter: FlexibleAdapter<*>) :
            FlexibleViewHolder(view, adapter) {
        /**
         * Null until the first update; a tap before that is ignored by the safe call in onClick.
         */
        private var dataRadioOptionForm: DataRadioOptionForm<B>? = null
        private var action: ((Int) -> Unit)? = null
        val binding = RecyclerviewFormOptionBoxLeftBinding.bind(view)

        init {
            binding.formRadioOptionTitleLeftTextView.setOnClickListener(this)
            binding.formRadioOptionDescriptionLeftTextView.setOnClickListener(this)
            binding.formRadioOptionLeftButton.setOnClickListener(this)
        }

        fun update(
                dataRadioOptionForm: DataRadioOptionForm<B>,
                action: ((Int) -> Unit)?
        ) {
            this.dataRadioOptionForm = dataRadioOptionForm
            this.action = action
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.formRadioOptionDescriptionLeftTextView, R.id.formRadioOptionTitleLeftTextView, R.id.formRadioOptionLeftButton -> {
                    dataRadioOptionForm?.run {
                        // A selected option stays selected; only an unselected one reacts to clicks
                        if (isChecked) return
                        // Always true after the guard. The model is the item's own instance, so
                        // the change survives rebinding; no other option is unchecked here.
                        isChecked = !isChecked
                        action?.invoke(id)
                        binding.formRadioOptionLeftButton.isChecked = isChecked
                    }
                }
            }
        }
    }
}
