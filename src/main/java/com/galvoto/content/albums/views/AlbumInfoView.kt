/*
 * Fills an album summary row from one AlbumReview: title, visibility, track count, engagement
 * counters, scheduled release date, cover image and a status badge. setAlbum calls each private
 * setter in turn. Each setter writes every view it owns on every call, showing or hiding views by
 * status, so a reused row keeps no stale values from a previous album.
 */
package com.galvoto.content.albums.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.databinding.ViewAlbumInfoBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.content.ContentStatus
import com.galvoto.translations.R

class AlbumInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val ui = ViewAlbumInfoBinding.inflate(context.layoutInflater, this, true)

    fun setAlbum(albumReview: AlbumReview) {
        setTitle(albumReview)
        setSubtitle(albumReview)
        setAlbumArtwork(albumReview)
        setBadge(albumReview)
    }

    private fun setTitle(album: AlbumReview) {
        with(ui) {
            // An empty title falls back to the localized untitled-album label, so the row never
            // shows a blank title.
            albumInfoTitleTextView.text = album.titleValue.ifEmpty { R.string.lb_untitled_album.idToString(context) }
        }
    }

    private fun setSubtitle(album: AlbumReview) {
        val releaseDate = album.releaseDate
        // The counts are nullable when metadata or activities are absent, and they are passed to
        // toNumberFormat as they are.
        val trackCount = album.metadata?.itemCount
        with(ui) {
            albumInfoVisibilityTextView.setVisibility(album.visibility)
            albumInfoTracksTextView.text = trackCount.toNumberFormat()
            albumInfoRepostTextView.run {
                text = album.activities?.rePosts.toNumberFormat()
                // The repost, comment and like counters are shown only for PUBLISHED albums.
                changeVisibility(album.status == ContentStatus.PUBLISHED)
            }
            albumInfoCommentTextView.run {
                text = album.activities?.comments.toNumberFormat()
                changeVisibility(album.status == ContentStatus.PUBLISHED)
            }
            albumInfoLikesTextView.run {
                text = album.activities?.likes.toNumberFormat()
                changeVisibility(album.status == ContentStatus.PUBLISHED)
            }
            albumInfoReleaseDateTextView.run {
                // The date appears only when a release date exists and the album is SCHEDULED. For
                // example, a PUBLISHED album that has a date hides it.
                if (releaseDate != null && album.status == ContentStatus.SCHEDULED) {
                    text = releaseDate.toDateMediumFormat()
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
        }
    }

    private fun setBadge(album: AlbumReview) {
        ui.albumInfoStatusBadgeTextView.apply {
            setBadge(
                // Non-draft featured albums show the featured label instead of their status
                titleRes = if (album.isFeaturedValue && album.status != ContentStatus.DRAFT) {
                    R.string.lb_featured
                } else {
                    album.status.labelRes
                },
                badgeState = album.status.getBadgeState(album.isFeaturedValue)
            )
            // The badge state is computed for the icon from the same status and featured flag used
            // for the label, which keeps the two in step.
            setBadgeIcon(
                drawableBadgeIcon = album.status.getBadgeIcon(album.isFeaturedValue),
                state = album.status.getBadgeState(album.isFeaturedValue)
            )
        }
    }

    private fun setAlbumArtwork(album: AlbumReview) {
        with(ui) {
            albumInfoImageView.setAlbum(album)
        }
    }

    companion object {
        const val TAG = "ALBUM_INFO_VIEW"
    }
}
