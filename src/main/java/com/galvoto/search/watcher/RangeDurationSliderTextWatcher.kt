/*
 * Keeps one end of a duration range field inside the filter's bounds while the user types. Each
 * edit that passes isDurationFormat is turned into seconds, clamped to valueFrom..valueTo and
 * written back to the field as a label. That label is stored as valueInitial or valueFinal,
 * depending on isMinInput. Text that fails the format check is replaced by the label stored
 * earlier. After storing, both stored ends are converted back to seconds to set or clear the
 * layout error, and then action receives the updated RangeFilterData.
 */
package com.galvoto.search.watcher

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.galvoto.global.extensions.durationFormatterToSecond
import com.galvoto.global.extensions.durationLabel
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isDurationFormat
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.search.models.RangeFilterData
import com.galvoto.translations.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A null editText skips every rewrite of the field, but values are still stored and action still
 * runs.
 */
class RangeDurationSliderTextWatcher(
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
            if (it.isDurationFormat()) {
                // If the label cannot be converted to seconds, the when below yields null and this
                // end of the range is cleared.
                var end = it.durationLabel()
                val seconds = end?.durationFormatterToSecond()
                end = when {
                    seconds == null -> null
                    // For example, with valueFrom at 60 and input worth 30 seconds, the field is
                    // rewritten with the label for 60 seconds and that label is stored.
                    seconds < rangeFilterData.valueFrom -> {
                        rangeFilterData.valueFrom.toLong().secondsToMinutesLabel().also { label ->
                            changeText(label)
                        }
                    }
                    seconds > rangeFilterData.valueTo -> {
                        rangeFilterData.valueTo.toLong().secondsToMinutesLabel().also { label ->
                            changeText(label)
                        }
                    }
                    else -> {
                        // An in-range value is also written back, so the field always shows the
                        // normalized label rather than the raw input.
                        end?.also { label ->
                            changeText(label)
                        }
                    }
                }
                if (isMinInput) {
                    rangeFilterData.valueInitial = end
                } else {
                    rangeFilterData.valueFinal = end
                }

                val from = rangeFilterData.valueInitial?.durationFormatterToSecond()
                val to = rangeFilterData.valueFinal?.durationFormatterToSecond()
                // The error is shown only when both ends are known and the minimum exceeds the
                // maximum; equal ends are accepted.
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
                // Rejected text is not stored and action is not called; the field returns to the
                // last stored label, or to empty text if none exists.
                changeText(
                    if (isMinInput) rangeFilterData.valueInitial ?: "" else rangeFilterData.valueFinal ?: ""
                )
            }

        }
    }

    private fun changeText(value: String) {
        editText?.apply {
            // Detaching first stops setText from calling onTextChanged again and recursing; the
            // watcher is reattached afterwards and the cursor is placed at the end.
            removeTextChangedListener(this@RangeDurationSliderTextWatcher)
            setText(value.toSpannableString())
            setSelection(value.length)
            addTextChangedListener(this@RangeDurationSliderTextWatcher)
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    companion object {
        private const val TAG = "DIF_TEXT_WATCHER"
    }
}
