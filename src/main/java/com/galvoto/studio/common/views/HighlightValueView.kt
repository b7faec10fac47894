/*
 * Shows one number with a caption below or beside it, taken from a string resource.
 */
package com.galvoto.studio.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.studio.databinding.ViewHighlightValueLabelBinding

internal class HighlightValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    companion object {
        private const val TAG = "HighlightValueView"
    }

    /**
     * Inflated with this view as parent and attached at construction, so the child views exist
     * before update is called.
     */
    val binding = ViewHighlightValueLabelBinding.inflate(
        context.layoutInflater,
        this, true
    )

    fun update(newValue: Double, labelRes: Int, isInt: Boolean = false) {
        with(binding) {
            // With isInt set, the value is truncated toward zero before formatting, so 3.7 shows
            // as 3; otherwise the money format receives the full Double.
            highlightValueTextView.text =  if(isInt) {
                newValue.toInt().toNumberFormat()
            } else {
                newValue.toMoneyFormat()
            }

            highlightLabelTextView.text = labelRes.idToString(context)
        }
    }
}
