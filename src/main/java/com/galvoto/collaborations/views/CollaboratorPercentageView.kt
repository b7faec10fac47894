/*
 * Compound view that inflates its layout into itself on construction. It shows a text label and a
 * Double rendered through toPercentageStringPlaceholder.
 */
package com.galvoto.collaborations.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.galvoto.collaborations.databinding.ViewCollaboratorPercentageBinding
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.toPercentageStringPlaceholder

class CollaboratorPercentageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * With attachToRoot set to true, the inflated views become children of this layout. The
     * binding is therefore usable as soon as construction finishes.
     */
    val binding = ViewCollaboratorPercentageBinding.inflate(
        context.layoutInflater, this, true
    )

    fun setData(label: String, value: Double) {
        // Both texts are overwritten on each call, so the same view can be refilled with new data.
        binding.apply {
            collaboratorPercentageLabelTextView.text = label
            collaboratorPercentageValueTextView.text = value.toPercentageStringPlaceholder()
        }
    }

}
