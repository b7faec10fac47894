/*
 * A LinearLayout that inflates its own binding and fills a sound kit summary from a
 * SoundKitReview. setSoundKit is the only entry point; it runs the title, subtitle stats, artwork,
 * badge and pro kit banner setters in turn. Each setter reads only the given review, so calling
 * setSoundKit again with another review refreshes every field. Engagement counts are visible only
 * for PUBLISHED kits, and the release date only for SCHEDULED ones.
 */
package com.galvoto.content.soundkit.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.galvoto.content.databinding.ViewSoundKitInfoBinding
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.images.ImageFormat
import com.galvoto.translations.R
import java.util.Date

class SoundKitInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * attachToParent is true, so the inflated views become children of this layout at
     * construction.
     */
    private val binding: ViewSoundKitInfoBinding =
        ViewSoundKitInfoBinding.inflate(context.layoutInflater, this, true)

    /**
     * isFromList affects only the pro kit banner; every other field is filled the same way in both
     * cases.
     */
    fun setSoundKit(soundKit: SoundKitReview, isFromList: Boolean) {
        setTitle(soundKit)
        setSubtitle(soundKit)
        setSoundKitArtwork(soundKit)
        setBadge(soundKit)
        setProKitBanner(soundKit, isFromList)
    }

    private fun setTitle(soundKit: SoundKitReview) {
        binding.soundKitInfoTitleTextView.text = soundKit.title
    }

    private fun setProKitBanner(soundKit: SoundKitReview, isFromList: Boolean) {
        // True only for a pro kit outside a list; any other combination passes false.
        binding.soundKitInfProKitsBannerTextView.changeVisibility(soundKit.isProKit && !isFromList)
    }

    private fun setSubtitle(soundKit: SoundKitReview) {
        val releaseDate: Date? = soundKit.releaseDate
        val plays: Int? = soundKit.activities?.plays
        val likes: Int? = soundKit.activities?.likes

        binding.soundKitInfoVisibilityTextView.setVisibility(soundKit.visibility)

        // A null itemCount sets the text to null, because toNumberFormat is skipped by the safe
        // call.
        binding.soundKitInfoItemsTextView.text = soundKit.itemCount?.toNumberFormat()

        binding.soundKitInfoRepostTextView.apply {
            // The four counts get their text for every status, but the views are visible only when
            // the status is PUBLISHED.
            text = soundKit.activities?.rePosts.toNumberFormat()
            isVisible = soundKit.status == ContentStatus.PUBLISHED
        }
        binding.soundKitInfoCommentTextView.apply {
            text = soundKit.activities?.comments.toNumberFormat()
            isVisible = soundKit.status == ContentStatus.PUBLISHED
        }
        binding.soundKitInfoPlaysTextView.apply {
            text = plays.toNumberFormat()
            isVisible = soundKit.status == ContentStatus.PUBLISHED
        }

        binding.soundKitInfoLikesTextView.apply {
            text = likes.toNumberFormat()
            isVisible = soundKit.status == ContentStatus.PUBLISHED
        }

        binding.soundKitInfoReleaseDateTextView.apply {
            // The date shows only when it is non-null and the status is SCHEDULED, so a published
            // kit with a date still hides it. The GONE branch leaves any earlier text in place.
            if (releaseDate != null && soundKit.status == ContentStatus.SCHEDULED) {
                text = releaseDate.toDateMediumFormat()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setBadge(soundKit: SoundKitReview) {
        binding.soundKitInfoStatusBadgeTextView.apply {
            // A featured kit shows the featured label whatever its status, while the badge state
            // and icon still come from the status combined with isFeatured.
            setBadge(
                titleRes =
                    if (soundKit.isFeatured) R.string.lb_featured else soundKit.status.labelRes,
                badgeState = soundKit.status.getBadgeState(soundKit.isFeatured)
            )
            setBadgeIcon(
                drawableBadgeIcon = soundKit.status.getBadgeIcon(soundKit.isFeatured),
                state = soundKit.status.getBadgeState(soundKit.isFeatured)
            )
        }
    }

    private fun setSoundKitArtwork(soundKit: SoundKitReview) {
        // Artwork is drawn square, with the corner radius taken from the app's big radius
        // dimension and the sound kit placeholder drawable.
        binding.soundKitInfoImageView.updateAvatar(
            avatar = soundKit.artwork,
            placeholder = com.galvoto.global.R.drawable.ic_placeholder_soundkit_88,
            sideSize = com.galvoto.content.R.dimen.collaborationItemImageSize,
            imageFormat = ImageFormat.SQUARE,
            radiusSquareSize = com.galvoto.global.R.dimen.appDefaultBigRadius
        )
    }

    companion object {
        const val TAG = "SOOUND_KIT_INFO_VIEW"
    }
}
