/*
 * Shows a label beside a value in one horizontal row inflated into this LinearLayout. setData
 * overwrites both texts at once, and passing null for either one clears that text. The binding is
 * public, so callers can style the views directly.
 */
package com.galvoto.contentid.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.views.databinding.ViewLabelAndValueHorizontalBinding

class LabelAndValueHorizontalSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding =
        ViewLabelAndValueHorizontalBinding.inflate(context.getLayoutInflater(), this, true)

    fun setData(
        label: String?,
        value: String?
    ) {
        binding.labelTextView.text = label
        binding.valueTextView.text = value
    }
}
