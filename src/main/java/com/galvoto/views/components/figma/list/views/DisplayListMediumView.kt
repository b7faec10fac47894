/*
 * Inflates a medium list row with a square avatar, a title and a subtitle, filled by setView from
 * any object offering both text and avatar presentation. Only the avatar's visibility is changed
 * here; the text views keep whatever visibility the layout gives them.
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
import com.galvoto.views.databinding.ViewDisplayListMediumBinding

class DisplayListMediumView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {
    companion object {
        const val TAG = "DISPLAY_LIST_MEDIUM_VIEW"
    }

    private val binding = ViewDisplayListMediumBinding.inflate(context.layoutInflater, this, true)

    fun <A> setView(data: A) where A : TextsPresentation, A : AvatarPresentation {
        with(binding) {
            with(displayListMediumImageView) {
                updateAvatar(
                    data.avatar,
                    data.placeholderRes,
                    R.dimen.viewDisplayMedium,
                    ImageFormat.SQUARE
                )
                // Hidden whenever avatar is null, even if placeholderRes is set, so the
                // placeholder is never seen.
                this.changeVisibility(data.avatar != null)
            }

            // Assigned even when null, in which case the view shows empty text rather than being
            // hidden.
            displayListMediumTitleTextView.text = data.getTitle(context)
            displayListSimpleMediumSubtitleTextView.text = data.getSubtitle(context)
        }
    }
}
