/*
 * Binds a DataInputSlideForm to a list row that shows min and max labels, a slider and an amount
 * field, and keeps the form and both widgets in step. bindViewHolder detaches the form from the
 * view holder before it writes the widgets and reattaches it afterwards, so the listeners set up
 * once in ViewHolder ignore those writes. A slider drag writes selected and drops any typed text.
 * Typed text is kept in typedValue only while the field has focus, and losing focus applies it
 * through updateValue and writes the kept amount back to both widgets.
 */
package com.galvoto.forms.holders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormSlideInputFieldBinding
import com.galvoto.forms.models.DataInputSlideForm
import com.galvoto.global.extensions.toMoneyFormat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * An amount field with a slider: moving the slider sets the amount and writes it in the field;
 * typing in the field is applied when the field loses focus or the form calls updateValue.
 */
class SlideInputFieldHolder(
    private val dataSlideForm: DataInputSlideForm,
) : AbstractFlexibleItem<SlideInputFieldHolder.ViewHolder>(), IHolder<DataInputSlideForm> {

    /** The amount field of the bound row, while one is bound. */
    var editText: EditText? = null
        /**
         * Only bindViewHolder assigns it, to the field of the row it last bound.
         */
        private set

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder ?: return
        // While form is null every listener returns at once, so the slider value and text set
        // below reach neither this form nor the form a recycled holder showed before.
        holder.form = null
        with(holder.binding) {
            formSliderMinLabelTextView.text = dataSlideForm.minRange.toMoneyFormat(dataSlideForm.currency)
            formSliderMaxLabelTextView.text = dataSlideForm.maxRange.toMoneyFormat(dataSlideForm.currency)
            formSliderSeekBar.valueFrom = dataSlideForm.minRange.toFloat()
            // The upper bound is raised to at least minRange + 1 so the slider range is never
            // empty, e.g. min and max both 100 give 100..101.
            formSliderSeekBar.valueTo = dataSlideForm.maxRange.toFloat().coerceAtLeast(dataSlideForm.minRange.toFloat() + 1f)
            // Kept inside the slider's own bounds, which can differ from the form's range after
            // the widening above.
            formSliderSeekBar.value = dataSlideForm.selected.toFloat().coerceIn(formSliderSeekBar.valueFrom, formSliderSeekBar.valueTo)
            formSliderInputFieldEditView.setText(dataSlideForm.selected.toAmountText())
            editText = formSliderInputFieldEditView
        }
        holder.form = dataSlideForm
    }

    override fun getModel(): DataInputSlideForm = dataSlideForm

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * DataInputSlideForm does not override equals, so two items are equal only when they hold the
     * same form instance.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is SlideInputFieldHolder && dataSlideForm == other.dataSlideForm)

    /**
     * Hashes the same form that equals compares, so equal items share a hash.
     */
    override fun hashCode(): Int = dataSlideForm.hashCode()

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFormSlideInputFieldBinding.bind(view)
        // The form the listeners write to; it is null between creation and the first bind, and
        // during each bind.
        var form: DataInputSlideForm? = null

        init {
            binding.formSliderSeekBar.addOnChangeListener { _, value, fromUser ->
                val form = form ?: return@addOnChangeListener
                // Only drags by the user change the form; values set from code are ignored here.
                if (fromUser) {
                    form.selected = value.toDouble()
                    // Clearing the pending text keeps a later updateValue from overriding the
                    // dragged amount.
                    form.typedValue = null
                    binding.formSliderInputFieldEditView.setText(form.selected.toAmountText())
                }
            }
            binding.formSliderInputFieldEditView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    val form = form ?: return
                    // The focus check keeps text set from code (bind, slider, focus loss) from
                    // counting as typed input.
                    if (binding.formSliderInputFieldEditView.hasFocus()) form.typedValue = s?.toString()
                }
            })
            binding.formSliderInputFieldEditView.setOnFocusChangeListener { _, hasFocus ->
                val form = form ?: return@setOnFocusChangeListener
                if (!hasFocus) {
                    form.updateValue()
                    // Coerced again because valueTo may have been widened past maxRange.
                    binding.formSliderSeekBar.value = form.selected.toFloat()
                        .coerceIn(binding.formSliderSeekBar.valueFrom, binding.formSliderSeekBar.valueTo)
                    // Rewrites the field in the normal format, e.g. a typed "12,5" becomes 12.5 in
                    // updateValue and shows as "12.50".
                    binding.formSliderInputFieldEditView.setText(form.selected.toAmountText())
                }
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_form_slide_input_field

        /**
         * Whole amounts show no decimals (1500.0 gives "1500"), others show two (12.5 gives
         * "12.50"); Locale.US fixes the decimal point to '.', which updateValue parses.
         */
        private fun Double.toAmountText(): String =
            if (this % 1.0 == 0.0) toLong().toString() else String.format(java.util.Locale.US, "%.2f", this)
    }
}
