/*
 * A linear layout whose title, subtitle, description and image are each set by their own method.
 * The subtitle and description hide themselves when given blank text. The title and subtitle each
 * switch between two colour resources depending on a flag.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.databinding.ViewDisplayFullCaptionLargeBinding

class DisplayImageFullCaptionLargeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding: ViewDisplayFullCaptionLargeBinding =
        ViewDisplayFullCaptionLargeBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Only isNegative == true selects the negative colour; both null and false fall back to the
     * primary colour. numOfLines caps the title's height, and the default of 1 keeps it to a
     * single line.
     */
    fun setTitle(title: String, isNegative: Boolean? = false, numOfLines: Int = 1) {
        binding.titleTextView.let {
            it.text = title
            val color = if (isNegative == true)
                R.color.appNegativeColor
            else
                R.color.appPrimaryColor
            it.setTextColor(color.idToColor(it.context))
            it.maxLines = numOfLines
        }
    }

    fun setSubtitle(subtitle: String, isSecondary: Boolean? = false) {
        binding.subtitleTextView.let {
            it.text = subtitle
            val color = if (isSecondary == true)
                R.color.appSecondaryColor
            else
                R.color.appPrimaryColor
            it.setTextColor(color.idToColor(it.context))
            // Blank text such as "  " still gets assigned, but the view is hidden, so no empty row
            // takes up space.
            it.isVisible = subtitle.isNotBlank()
        }
    }

    fun setDescription(description: String) {
        binding.descriptionTextView.let {
            it.text = description
            it.isVisible = description.isNotBlank()
        }
    }

    /**
     * Sets the view's background, not its image content. A null id short-circuits the safe call
     * and clears the background to null.
     */
    fun setDrawable(drawableResId: Int?) {
        binding.avatarImageView.background = drawableResId?.idToDrawable(context)
    }

    /**
     * This overload always uses the file placeholder and the SQUARE format, sized by the
     * viewDisplayLarge dimension.
     */
    fun setDrawable(avatar: Avatar) {
        binding.let {
            it.avatarImageView.updateAvatar(avatar, R.drawable.ic_placeholder_file_image_64, com.galvoto.views.R.dimen.viewDisplayLarge, ImageFormat.SQUARE)
        }
    }
}
