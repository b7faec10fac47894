/*
 * Shows one track with a player-bound title and square artwork, and hides the sub-info and
 * description sections. The view inflates its layout into itself when it is built. Callers then
 * call setTrack with a disposer, which the title's player binding receives.
 */
package com.galvoto.content.albums.dialogs.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.galvoto.content.R
import com.galvoto.content.databinding.ViewTrackInfoBinding
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.views.components.RxDisposer

class AlbumAssetTrackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	LinearLayoutCompat(context, attrs) {
	
	/**
	 * Inflated with attach set to true, so the layout's views become children of this view as soon
	 * as it is constructed.
	 */
	private val binding: ViewTrackInfoBinding =
		ViewTrackInfoBinding.inflate(context.getLayoutInflater(), this, true)
	
	fun setTrack(track: TrackReview, rxDisposer: RxDisposer) {
		setTitle(track, rxDisposer)
		setArtwork(track)
		
		binding.trackInfoSubContainer.visibility = View.GONE
		binding.trackInfoDescriptionContainer.visibility = View.GONE
	}
	
	private fun setTitle(track: TrackReview, rxDisposer: RxDisposer) {
		binding.trackInfoTitleTextView.bindPlayer(track, rxDisposer)
	}
	
	private fun setArtwork(track: TrackReview) {
		binding.trackInfoImageView.apply {
			// The MATCH_PARENT and WRAP_CONTENT values are overwritten just below, so the image
			// ends up as a square whose sides are albumAssetSizeSide.
			layoutParams = LinearLayoutCompat.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			).apply {
				width = R.dimen.albumAssetSizeSide.idToDimen(context)
				height = R.dimen.albumAssetSizeSide.idToDimen(context)
			}
			// The image receives the track together with the same side length used for its layout
			// size.
			setTrack(track, R.dimen.albumAssetSizeSide.idToDimen(context))
		}
	}
	
	companion object {
		
		const val TAG = "ALBUM_ASSET_TRACK_VIEW"
	}
}
