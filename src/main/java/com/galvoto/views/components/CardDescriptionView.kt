/*
 * A card with a title and a colored square. The square shows either a number or a drawable,
 * depending on which updateView overload is called. Each overload resets what the other one set,
 * so the same card can be switched between the two styles.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.forms.LabelData
import com.galvoto.views.databinding.ViewCardDescriptionBinding

class CardDescriptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding : ViewCardDescriptionBinding = ViewCardDescriptionBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Number style: shows the number label and clears any drawable left by the image overload, so
     * only the background color fills the square.
     */
    fun updateView(numberLabel: String, @ColorRes colorBackgroundRes: Int, label: LabelData) {
        changeVisibility(view = binding.cardDescriptionNumberTextView, isVisible = true)
        binding.cardDescriptionNumberTextView.text = numberLabel
        binding.cardDescriptionTitleTextView.text = label.getLabelBasic(context)
        // colorBackgroundRes is a color resource id, and idToColor turns it into a color value
        // before it is applied.
        binding.cardDescriptionImageView.setBackgroundColor(colorBackgroundRes.idToColor(context))
        binding.cardDescriptionImageView.setImageDrawable(null)
    }

    fun updateView(@DrawableRes imageRes: Int, @ColorRes colorBackgroundRes: Int, label: LabelData) {
        // Image style: this hides the number view but leaves its old text in place, so the other
        // overload must set the text again when it shows the number.
        changeVisibility(view = binding.cardDescriptionNumberTextView, isVisible = false)
        binding.cardDescriptionTitleTextView.text = label.getLabelBasic(context)
        binding.cardDescriptionImageView.setImageResource(imageRes)
        binding.cardDescriptionImageView.setBackgroundColor(colorBackgroundRes.idToColor(binding.cardDescriptionImageView.context))
    }
}
