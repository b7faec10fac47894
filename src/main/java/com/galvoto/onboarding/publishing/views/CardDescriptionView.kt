/*
 * Shows a card with a title from LabelData beside a coloured image area, and inflates its layout
 * into itself at construction. The two updateView overloads choose what the image area holds: a
 * visible number label over a plain background colour, or an image resource with the number
 * hidden.
 */
package com.galvoto.onboarding.publishing.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.models.forms.LabelData
import com.galvoto.onboarding.databinding.ViewCardDescriptionBinding

class CardDescriptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: ViewCardDescriptionBinding = context.getLayoutInflater().let {
        ViewCardDescriptionBinding.inflate(
            it,
            this,
            true
        )
    }

    fun updateView(numberLabel: String, colorBackgroundRes: Int, label: LabelData) {
        with(binding) {
            cardDescriptionNumberTextView.changeVisibility(true)
            cardDescriptionNumberTextView.text = numberLabel
            cardDescriptionTitleTextView.text = label.getLabelBasic(context)
            cardDescriptionImageView.setBackgroundColor(colorBackgroundRes.idToColor(context))
            // Clears any image left by an earlier call to the image overload, so only the
            // background colour shows behind the number.
            cardDescriptionImageView.setImageDrawable(null)
        }
    }

    fun updateView(imageRes: Int, colorBackgroundRes: Int, label: LabelData) {
        with(binding) {
            cardDescriptionNumberTextView.changeVisibility(false)
            cardDescriptionTitleTextView.text = label.getLabelBasic(context)
            cardDescriptionImageView.setImageResource(imageRes)
            cardDescriptionImageView.setBackgroundColor(
                colorBackgroundRes.idToColor(cardDescriptionImageView.context)
            )
        }
    }
}
