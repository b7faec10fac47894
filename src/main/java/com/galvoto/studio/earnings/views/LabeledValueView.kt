/*
 * A LinearLayout that inflates its label and value layout into itself. It shows a label from a
 * resource id next to a value formatted either as money or as a whole-number count.
 */
package com.galvoto.studio.earnings.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.studio.databinding.ViewLabeledValueBinding

class LabeledValueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated views become children of this view.
     */
    private val binding = ViewLabeledValueBinding.inflate(context.layoutInflater, this, true)

    companion object {
        private const val TAG = "LabeledValueView"
    }

    /**
     * When isMoney is false, toInt truncates toward zero before formatting, so 12.9 is shown as
     * 12.
     */
    fun updateValues(labelRes: Int, value : Double, isMoney : Boolean = true) {
        binding.labelTextView.text = labelRes.idToString(context)

        binding.valueTextView.text =
                if (isMoney) {
                    value.toMoneyFormat()
                }
                else {
                    value.toInt().toNumberFormat()
                }
    }

}
