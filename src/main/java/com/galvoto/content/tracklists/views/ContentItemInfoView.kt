/*
 * Shows a content item's cover, title, optional featured badge, subtitle and description, all read
 * from one object that supplies avatar, text and badge data. The layout is inflated once, when the
 * view is built. After that, setView can be called again to refill every field from new data.
 */
package com.galvoto.content.tracklists.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.galvoto.content.databinding.ViewReviewContentInfoBinding
import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.SizeView
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.BadgePresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation

class ContentItemInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the inflated views are added as children of
     * this LinearLayout at once.
     */
    private val binding: ViewReviewContentInfoBinding =
        ViewReviewContentInfoBinding.inflate(
            context.layoutInflater,
            this,
            true
        )

    fun <T> setView(data: T)
            where T : AvatarPresentation, T : TextsPresentation, T : BadgePresentation {
        binding.apply {
            // Uses a default playlist placeholder when the data gives no placeholder resource.
            viewReviewInfoAvatarImageView.updateCover(
                data.avatar,
                data.placeholderRes ?: R.drawable.ic_placeholder_playlist_88,
                SizeView.MEDIUM,
                com.galvoto.content.R.dimen.contentReviewImageRadiosSide
            )

            viewReviewInfoTitleTextView.text = data.getTitle(context)

            viewReviewInfoBadgeTextView.apply {
                // The visibility flag is true only when both state and icon are non-null; a state
                // with a null icon gives false.
                changeVisibility(
                    data.badgeState != null && data.badgeIcon != null
                )
                // Badge text and icon are still set whenever a state exists, even when a null icon
                // has made the flag false.
                data.badgeState?.let {
                    setBadge(com.galvoto.translations.R.string.lb_featured, it)
                    setBadgeIcon(data.badgeIcon, it)
                }
            }

            viewReviewInfoSubtitleTextView.text = data.getSubtitle(context)

            viewReviewInfoDescriptionTextView.apply {
                text = data.getDescription(context)
                // A null descriptionIcon becomes 0, which means no drawable, so an icon left from
                // an earlier call is cleared.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    data.descriptionIcon ?: 0,
                    0,
                    0,
                    0
                )
            }
        }
    }

    companion object {
        const val TAG = "CONTENT_ITEM_INFO_VIEW"
    }
}
