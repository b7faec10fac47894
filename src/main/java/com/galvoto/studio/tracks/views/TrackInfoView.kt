/*
 * Row view that inflates its own layout and fills it from a Track with title text, a status
 * subtitle, artwork and a featured badge. setTrack is the public entry point and hands each part
 * to a private setter. The subtitle and artwork child views receive the whole track and render it
 * themselves.
 */
package com.galvoto.studio.tracks.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.content.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.studio.databinding.ViewTrackInfoOldBinding
import com.galvoto.studio.tracks.models.Track

@Deprecated("Remove after Track Refactor")
class TrackInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs){
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = ViewTrackInfoOldBinding.inflate(context.getLayoutInflater(), this, true)

    fun setTrack(track: Track, type: RetrieveType? = null) {
        setTitle(track)
        setSubtitle(track, type)
        setTrackArtwork(track)
        setIsFeatured(track)
    }

    private fun setTitle(track: Track) {
        binding.trackTitleTextView.text = track.details.title
    }

    private fun setSubtitle(track: Track, type: RetrieveType? = null){
        // The optional RetrieveType is passed through unchanged to the status view.
        binding.trackStatusTextView.setTrack(track, type)
    }

    private fun setTrackArtwork(track: Track) {
        // The image side size comes from the trackImageSizeSide dimension, resolved against this
        // view's context.
        binding.trackImageView.setTrack(track, R.dimen.trackImageSizeSide.idToDimen(context))
    }

    private fun setIsFeatured(track: Track) {
        // GONE rather than INVISIBLE, so the badge takes no space when the track is not featured.
        binding.featuredImageView.visibility = if (track.details.isFeatured) VISIBLE else GONE
    }

    companion object {
        const val TAG = "TRACK_INFO_VIEW"
    }
}
