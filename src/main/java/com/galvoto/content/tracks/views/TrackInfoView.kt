/*
 * Shows a track's summary row through the inflated ViewTrackInfoBinding: title, status-dependent
 * counters, artwork and a status badge. setTrack is the entry point and fills the title, subtitle,
 * artwork and badge from one TrackReview. setCustomBadge replaces the badge text and icon with
 * values the caller chooses. It must run after setTrack, because a later setTrack overwrites it.
 */
package com.galvoto.content.tracks.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.galvoto.content.databinding.ViewTrackInfoBinding
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.enums.BadgeState
import com.galvoto.translations.R
import com.galvoto.views.components.RxDisposer

class TrackInfoView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  companion object {
    const val TAG = "TRACK_INFO_VIEW"
  }

  /**
   * Inflated with attachToParent true, so the layout's views become children of this LinearLayout
   * at construction.
   */
  private val binding: ViewTrackInfoBinding =
    ViewTrackInfoBinding.inflate(context.getLayoutInflater(), this, true)

  fun setTrack(track: TrackReview, rxDisposer: RxDisposer? = null, isToForceHideBadgeVisibility: Boolean = false
  ) {
    setTitle(track, rxDisposer)
    setSubtitle(track)
    setTrackArtwork(track)
    setBadge(track, isToForceHideBadgeVisibility)
  }

  private fun setTitle(track: TrackReview, rxDisposer: RxDisposer?) {
    binding.trackInfoTitleTextView.apply {
      text = track.titleValue
      // The title is bound to the player only when a disposer is supplied; without one it shows
      // static text.
      rxDisposer?.run {
        bindPlayer(
          playable = track,
          rxDisposer = rxDisposer
        )
      }
    }
  }

  private fun setSubtitle(track: TrackReview) {
    val releaseDate = track.releaseDate
    val plays = track.activities?.plays
    val favorites = track.activities?.likes
    binding.trackInfoVisibilityTextView.setVisibility(track.visibility)

    binding.trackInfoBpmTextView.apply {
      text = track.bpm.toDouble().toNumberFormat()
      // BPM is shown only when it is positive, so a track with 0 BPM hides the field.
      changeVisibility(this, track.bpm > 0)
    }

    binding.trackInfoRepostTextView.apply {
      text = track.activities?.rePosts.toNumberFormat()
      // Reposts, comments, plays and likes are shown only for PUBLISHED tracks; any other status
      // hides all four.
      setVisibility(if (track.status == ContentStatus.PUBLISHED) VISIBLE else GONE)
    }

    binding.trackInfoCommentTextView.apply {
      text = track.activities?.comments.toNumberFormat()
      setVisibility(if (track.status == ContentStatus.PUBLISHED) VISIBLE else GONE)
    }

    binding.trackInfoPlaysTextView.apply {
      text = plays.toNumberFormat()
      setVisibility(if (track.status == ContentStatus.PUBLISHED) VISIBLE else GONE)
    }

    binding.trackInfoLikesTextView.apply {
      text = favorites.toNumberFormat()
      setVisibility(if (track.status == ContentStatus.PUBLISHED) VISIBLE else GONE)
    }

    binding.trackActiveContentIdMonetizationTextView.apply {
      changeVisibility(this, track.isMonetizationActive)
    }

    binding.trackInfoReleaseDateTextView.apply {
      // The release date appears only for a SCHEDULED track that has a date; a PUBLISHED track
      // with a date still hides it.
      if (releaseDate != null && track.status == ContentStatus.SCHEDULED) {
        text = releaseDate.toDateMediumFormat()
        visibility = View.VISIBLE
      } else {
        visibility = View.GONE
      }
    }


  }

  private fun setBadge(track: TrackReview, isToForceHideBadgeVisibility: Boolean = false) {
    binding.trackInfoStatusBadgeTextView.apply {
      // Forcing the badge hidden still sets its title and icon below, so the badge keeps current
      // content while hidden.
      changeVisibility(this, !isToForceHideBadgeVisibility)
      setBadge(
        titleRes = if (track.isFeatured && track.status != ContentStatus.DRAFT)
          R.string.lb_featured
        else track.status.labelRes,
        badgeState = track.status.getBadgeState(isFeatured = track.isFeatured)
      )
      setBadgeIcon(
        track.status.getBadgeIcon(isFeatured = track.isFeatured),
        state = track.status.getBadgeState(isFeatured = track.isFeatured)
      )
    }
  }

  fun setCustomBadge(titleRes: Int?, badgeState: BadgeState, drawableBadgeIcon: Int?) {
    binding.trackInfoStatusBadgeTextView.apply {
      setBadge(
        titleRes = titleRes,
        badgeState = badgeState
      )
      setBadgeIcon(
        drawableBadgeIcon = drawableBadgeIcon,
        state = badgeState
      )
    }
  }

  private fun setTrackArtwork(track: TrackReview) {
    binding.trackInfoImageView.setTrack(
      track, com.galvoto.content.R.dimen.trackImageSizeSide.idToDimen(context)
    )
  }
}
