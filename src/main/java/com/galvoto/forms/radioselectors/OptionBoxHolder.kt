/*
 * Renders one radio option as a FlexibleAdapter item and turns taps on it into a selection.
 * bindViewHolder hands the model and the optional callback to the ViewHolder through update, then
 * draws the title, description, background, width and check state from the model. Taps on the
 * title, description or either button reach onClick, which marks the shared model checked, calls
 * the callback with the model id and refreshes both buttons.
 */
package com.galvoto.forms.radioselectors

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormOptionBoxBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.setTextAndVisibility

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class OptionBoxHolder<A : Parcelable>(
    private val dataRadioOptionForm: DataRadioOptionForm<A>,
    private var action: ((Int) -> Unit)? = null
) : AbstractFlexibleItem<OptionBoxHolder.ViewHolder<A>>(), IHolder<DataRadioOptionForm<A>> {

    companion object {
        private const val TAG = "OPTION_BOX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_option_box
    }

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder<A> = ViewHolder(view, adapter)

    /**
     * Every view is set again from the model on each call, so a recycled holder keeps nothing from
     * an earlier item; position and payloads are not read.
     */
    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            holder: ViewHolder<A>?,
            position: Int,
            payloads: MutableList<Any>
    ) {
        holder?.run {
            // Must come first: until update gives the holder a model, its onClick does nothing.
            update(dataRadioOptionForm, action)

            binding.apply {
                val context = root.context

                formRadioOptionTitleTextView.apply {
                    text = dataRadioOptionForm.title.getLabelBasic(context)
                    // Checked options get the medium weight, unchecked ones the regular weight.
                    typeface = if (dataRadioOptionForm.isChecked)
                        ResourcesCompat.getFont(context, com.galvoto.global.R.font.poppins_medium)
                    else
                        ResourcesCompat.getFont(context, com.galvoto.global.R.font.poppins_regular)
                }

                formRadioOptionDescriptionTextView.setTextAndVisibility(
                    dataRadioOptionForm.description.getLabelBasic(context)
                )

                // A null backgroundColorRes makes the safe call yield null, which clears any
                // background left from a previous binding.
                formRadioOptionContainer.background = dataRadioOptionForm.backgroundColorRes?.idToDrawable(context)

                // The end button is meant to show when isInverted is false and the start button
                // when it is true; a null isInverted passes false to both.
                formRadioOptionEndButton.apply {
                    isChecked = dataRadioOptionForm.isChecked
                    changeVisibility(dataRadioOptionForm.isInverted == false)
                }

                formRadioOptionStartButton.apply {
                    isChecked = dataRadioOptionForm.isChecked
                    changeVisibility(dataRadioOptionForm.isInverted == true)
                }

                // Width is WRAP_CONTENT only when isLayoutCompressed is true; false or null give
                // MATCH_PARENT. Assigning layoutParams back makes the view apply the new width.
                formRadioOptionContainer.apply {
                    val params = layoutParams
                    params.width =
                        if (dataRadioOptionForm.isLayoutCompressed == true) ViewGroup.LayoutParams.WRAP_CONTENT
                        else ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams = params
                }
            }
        }
    }

    /**
     * Uses the id alone, matching equals, so two items with the same option id count as the same
     * adapter item even if their other fields differ.
     */
    override fun hashCode(): Int = model.id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OptionBoxHolder<*>
        return model.id == other.model.id
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): DataRadioOptionForm<A> = dataRadioOptionForm

    class ViewHolder<B : Parcelable>(view: View, adapter: FlexibleAdapter<*>) :
            FlexibleViewHolder(view, adapter) {
        /**
         * Points at the same object as the owning item's model, so changing isChecked here also
         * changes what the next bind draws.
         */
        private var dataRadioOptionForm: DataRadioOptionForm<B>? = null
        private var action: ((Int) -> Unit)? = null
        val binding = RecyclerviewFormOptionBoxBinding.bind(view)

        init {
            binding.formRadioOptionTitleTextView.setOnClickListener(this)
            binding.formRadioOptionDescriptionTextView.setOnClickListener(this)
            binding.formRadioOptionStartButton.setOnClickListener(this)
            binding.formRadioOptionEndButton.setOnClickListener(this)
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
                R.id.formRadioOptionDescriptionTextView, R.id.formRadioOptionTitleTextView, R.id.formRadioOptionStartButton, R.id.formRadioOptionEndButton -> {
                    dataRadioOptionForm?.run {
                        // A selected option stays selected; only an unselected one reacts to clicks
                        if (isChecked) return
                        // The guard above means this always sets isChecked to true. No other
                        // option is unchecked here, and the callback gets the id only after the
                        // model has changed.
                        isChecked = !isChecked
                        action?.invoke(id)
                        binding.formRadioOptionStartButton.isChecked = isChecked
                        binding.formRadioOptionEndButton.isChecked = isChecked
                    }
                }
            }
        }
    }
}
