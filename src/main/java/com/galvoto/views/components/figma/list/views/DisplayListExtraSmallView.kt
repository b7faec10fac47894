/*
 * Inflates a compact row with an optional square avatar, a title and a subtitle. setView fills it
 * from any object that offers both text and avatar presentation, and hides each part that has
 * nothing to show.
 */
package com.galvoto.views.components.figma.list.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewDisplayExtraSmallBinding

class DisplayListExtraSmallView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    companion object{
        const val TAG = "DISPLAY_EXTRA_SMALL_VIEW"
    }
    private val binding = ViewDisplayExtraSmallBinding.inflate(context.layoutInflater, this, true)

    fun <A> setView(data: A) where A : TextsPresentation, A : AvatarPresentation{
        with(binding){
            displayListExtraSmallImageView.updateAvatar(data.avatar, data.placeholderRes, R.dimen.viewDisplayMedium, ImageFormat.SQUARE)
            // Visibility depends only on avatar, so a row with a placeholder resource but no
            // avatar still hides the image.
            displayListExtraSmallImageView.changeVisibility(data.avatar != null)
            with(displayListExtraSmallTitleTextView){
                // Title and subtitle each hide when their getter returns null; the getter runs
                // once for this check and again for the text.
                changeVisibility(data.getTitle(context) != null)
                text = data.getTitle(context)
            }
            with(displayListExtraSmallSubtitleTextView){
                changeVisibility(data.getSubtitle(context) != null)
                text = data.getSubtitle(context)
            }
        }
    }
}
