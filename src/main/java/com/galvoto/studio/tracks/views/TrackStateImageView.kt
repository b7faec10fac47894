/*
 * Shows a track's artwork with an overlay for its encoding state: a progress bar, a lock, a
 * progress icon or an error icon. setTrack loads the image through Glide, applies the track's
 * stored state and then subscribes to the WebSocketManager track-encode stream. Events whose id
 * matches the current track update the overlay and bar on the main thread. The one subscription
 * lives in disposable; it is replaced on each setTrack, disposed on detach and recreated on
 * reattach when a track was set. setArtwork changes only the image and leaves state and
 * subscription as they are.
 */
package com.galvoto.studio.tracks.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout

import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.images.Avatar
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ViewImageTrackStateOldBinding
import com.galvoto.studio.tracks.models.Track
import com.galvoto.studio.tracks.models.TrackState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

@Deprecated("Remove after Track Refactor")
class TrackStateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {
    private val binding = ViewImageTrackStateOldBinding.inflate(context.getLayoutInflater(), this, true)
    /**
     * Holds at most one live subscription, disposed before a new one is stored.
     */
    private var disposable: Disposable? = null
    /**
     * Last track passed to setTrack. The encode handler compares event ids against it, and
     * reattach uses it to decide whether to resubscribe.
     */
    private var track: Track? = null

    init {
        // Starts with no overlay, because DONE and not private hides both the icon and the
        // progress bar.
        setState(TrackState.DONE, false)
    }

    fun setTrack(track: Track, sideSize: Int) {
        this.track = track
        val placeHolderRequestOptions = RequestOptions().placeholder(R.drawable.ic_placeholder_track_88)
        // Center-crop runs first and rounded corners second, so the app default radius applies to
        // the cropped image.
        val requestOptions = placeHolderRequestOptions.transform(CenterCrop(), RoundedCorners(com.galvoto.global.R.dimen.appDefaultRadius.idToDimen(context)))
        // With cross-fade enabled, the placeholder fades out while the loaded image fades in.
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(this).load(track.details.artwork?.getImageURI(sideSize))
            .transition(DrawableTransitionOptions.withCrossFade(factory)).apply(requestOptions).into(binding.coverImageView)

        // Missing file progress is treated as DONE and missing availability as public, so a track
        // without that data shows no overlay.
        setState(track.files?.progress?.code ?: TrackState.DONE, track.details.availability?.isPrivate ?: false)
        // Subscribed after the stored state is applied, so live encode events take over from it.
        addTrackEncodeObservable()
    }

    fun setArtwork(artwork: Avatar?, sideSize: Int) {
        val placeHolderRequestOptions = RequestOptions().placeholder(R.drawable.ic_placeholder_track_88)
        val requestOptions = placeHolderRequestOptions.transform(CenterCrop(), RoundedCorners(com.galvoto.global.R.dimen.appDefaultRadius.idToDimen(context)))
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(this).load(artwork?.getImageURI(sideSize))
            .transition(DrawableTransitionOptions.withCrossFade(factory)).apply(requestOptions).into(binding.coverImageView)
    }

    private fun addTrackEncodeObservable() {
        // Disposing first keeps repeated setTrack or reattach calls from stacking subscriptions.
        disposable?.dispose()
        disposable =
            WebSocketManager.getInstance().onTrackEncodeObserver.observeOn(AndroidSchedulers.mainThread())
                .subscribe { encode ->
                    if (encode.id == track?.id) {
                        // Privacy is read from the current track when the event arrives, so a DONE
                        // event for a private track shows the lock.
                        val isPrivate = track?.details?.availability?.isPrivate ?: false
                        val state = TrackState.initWith(encode)
                        setState(state, isPrivate)
                        // The bar value is set on every matching event, even when the new state
                        // hides the bar.
                        binding.progressBar.progress = encode.progress.toInt()

                        Log.d(TAG, "Track ID: ${encode.id}, State: $state Progress: ${encode.progress}")
                    }
                }
    }

    /**
     * Each of the three handled branches sets both views' visibility, so a new state fully
     * replaces the previous one. Any other state leaves the views unchanged.
     */
    private fun setState(state: TrackState, isPrivate: Boolean) = when (state) {
        TrackState.DONE -> if (isPrivate) {
            binding.progressBar.visibility = GONE
            // The lock icon appears only for finished private tracks.
            binding.stateImageView.setImageResource(com.galvoto.content.R.drawable.ic_state_lock)
            binding.stateImageView.visibility = VISIBLE
        } else {
            binding.stateImageView.visibility = GONE
            binding.progressBar.visibility = GONE
        }

        TrackState.IN_PROGRESS -> {
            binding.progressBar.visibility = VISIBLE
            binding.stateImageView.setImageResource(com.galvoto.content.R.drawable.ic_state_progress)
            binding.stateImageView.visibility = VISIBLE
        }

        TrackState.FAILED -> {
            binding.progressBar.visibility = GONE
            binding.stateImageView.setImageResource(com.galvoto.content.R.drawable.ic_state_error)
            binding.stateImageView.visibility = VISIBLE
        }

        else -> {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resubscribes only when a track was set, since the handler matches on its id. This
        // replaces the subscription disposed on detach.
        if (track != null) addTrackEncodeObservable()
    }

    override fun onDetachedFromWindow() {
        // Disposed before super, so no further encode events update this view once it has left the
        // window.
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    companion object {
        const val TAG = "TRACK_STATE_IMAGE_VIEW"
    }
}
