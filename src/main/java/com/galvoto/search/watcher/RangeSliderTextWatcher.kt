/*
 * Validates and clamps one end of a numeric money range as the user types. Text that passes
 * isMoneyValid is parsed to a Double, clamped to valueFrom..valueTo and stored as a string in
 * valueInitial or valueFinal. The layout error is then updated from both stored ends, and action
 * is invoked with the shared RangeFilterData. Unlike the duration watcher, an in-range value is
 * left exactly as typed, and empty text clears the stored end. Clamped values are rewritten as
 * whole numbers unless isDecimalSteps is set. Invalid text is replaced with getMinLabel or
 * getMaxLabel.
 */
package com.galvoto.search.watcher

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.moneyToDouble
import com.galvoto.search.models.RangeFilterData
import com.galvoto.translations.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RangeSliderTextWatcher(
    private val context: Context?,
    private val rangeFilterData: RangeFilterData,
    private val editText: TextInputEditText?,
    private val inputLayout: TextInputLayout,
    private val isMinInput: Boolean,
    private val action: (rangeFilterData: RangeFilterData, isMinInput: Boolean) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.toString()?.let {
            if (it.isMoneyValid()) {
                // Empty text passes validation here and becomes null, which clears this end of the
                // range.
                var end = if (it.isEmpty()) null else it.moneyToDouble()
                end = when {
                    end == null -> null
                    // For example, with valueFrom 10.0 and input "5", the stored value becomes
                    // "10.0", and the field shows "10", or "10.0" when isDecimalSteps is set.
                    end < rangeFilterData.valueFrom -> {
                        rangeFilterData.valueFrom.let { value ->
                            if (rangeFilterData.isDecimalSteps) value.toString() else value.toInt().toString()
                        }.also { label ->
                            editText?.takeIf { !it.hasFocus() }?.apply {
                                // Removing the listener around setText prevents this change from
                                // re-entering onTextChanged.
                                removeTextChangedListener(this@RangeSliderTextWatcher)
                                setText(label)
                                setSelection(label.length)
                                addTextChangedListener(this@RangeSliderTextWatcher)
                            }
                        }

                        rangeFilterData.valueFrom
                    }
                    // Above the maximum, the field is rewritten whether or not it has focus.
                    end > rangeFilterData.valueTo -> {
                        rangeFilterData.valueTo.let { value ->
                            if (rangeFilterData.isDecimalSteps) value.toString() else value.toInt().toString()
                        }.also { label ->
                            editText?.apply {
                                removeTextChangedListener(this@RangeSliderTextWatcher)
                                setText(label)
                                setSelection(label.length)
                                addTextChangedListener(this@RangeSliderTextWatcher)
                            }
                        }
                        rangeFilterData.valueTo
                    }
                    else -> {
                        end
                    }
                }

                if (isMinInput) {
                    rangeFilterData.valueInitial = end?.toString()
                } else {
                    rangeFilterData.valueFinal = end?.toString()
                }

                val from = rangeFilterData.valueInitial?.toDoubleOrNull()
                val to = rangeFilterData.valueFinal?.toDoubleOrNull()
                // The error appears only when both ends parse and the minimum is greater than the
                // maximum; equal ends pass.
                inputLayout.error = if (from != null && to != null && from > to) {
                    R.string.txt_error_invalid_range.idToString(context)
                } else {
                    null
                }

                action.invoke(
                    rangeFilterData,
                    isMinInput
                )
            } else {
                // Invalid input is neither stored nor passed to action; the field shows the
                // current min or max label instead.
                val label =
                    if (isMinInput) rangeFilterData.getMinLabel() else rangeFilterData.getMaxLabel()
                editText?.apply {
                    removeTextChangedListener(this@RangeSliderTextWatcher)
                    setText(label)
                    // A null label places the cursor at position 0.
                    setSelection(label?.length ?: 0)
                    addTextChangedListener(this@RangeSliderTextWatcher)
                }
            }

        }
    }

    override fun afterTextChanged(s: Editable?) {}

    companion object {
        private const val TAG = "DIF_TEXT_WATCHER"
    }
}
