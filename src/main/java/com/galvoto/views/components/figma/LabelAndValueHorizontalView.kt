/*
 * Shows a label beside its value. setData writes both texts and can switch the label to the app's
 * primary colour.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.views.databinding.ViewLabelAndValueHorizontalBinding

class LabelAndValueHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewLabelAndValueHorizontalBinding.inflate(getLayoutInflater(context), this, true)

    fun setData(label: String?, value: String?, isLabelDark: Boolean? = false) {
        binding.apply {
            labelTextView.text = label
            // isLabelDark is nullable, and only true recolours the label. False or null leaves its
            // current colour untouched, so a view reused after a dark label keeps that colour.
            if(isLabelDark == true)
                labelTextView.setTextColor(R.color.appPrimaryColor.idToColor(labelTextView.context))
            valueTextView.text = value

        }
    }

}
