/*
 * A rounded cover thumbnail with an overlay icon and progress bar that follow the encoding of one
 * track. setTrack loads the artwork through Glide, hides the overlay, and subscribes to the shared
 * WebSocketManager encode stream. Events are handled on the main thread, and only those whose id
 * equals the track's idV2 reach setState and the progress bar. setArtwork only swaps the image and
 * leaves the stored track and the subscription alone. The subscription is disposed on detach and
 * rebuilt on attach only if a track has been set.
 */
package com.galvoto.content.tracks.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.api.files.models.TrackEncode
import com.galvoto.content.databinding.ViewImageTrackStateBinding
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.models.TrackState
import com.galvoto.global.R
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.logD
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.images.Avatar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class TrackStateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        const val TAG = "TRACK_STATE_IMAGE_VIEW"
    }

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this LinearLayout.
     */
    private val binding = ViewImageTrackStateBinding.inflate(context.layoutInflater, this, true)

    /**
     * This holds the single live encode subscription. It is null when there is none, which
     * onAttachedToWindow checks.
     */
    private var disposable: Disposable? = null

    private var track: TrackReview? = null

    init {
        // The overlay starts hidden, so before any track arrives only the cover shows.
        setState(TrackState.DONE)
    }

    fun setTrack(track: TrackReview, sideSize: Int) {
        this.track = track
        // The transforms run in order, so the image is cropped first and the corners are rounded
        // on the cropped result.
        val options = RequestOptions()
            .placeholder(R.drawable.ic_placeholder_track_88)
            .transform(CenterCrop(), RoundedCorners(R.dimen.appDefaultRadius.idToDimen(context)))
        // With cross-fade enabled, the placeholder fades out while the image fades in, instead of
        // staying drawn under it.
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(this)
            .load(track.artwork?.getImageURI(sideSize))
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .apply(options)
            .into(binding.coverImageView)
        // This clears any icon or bar left from a previous track, for example when the view is
        // reused in a list.
        setState(TrackState.DONE)
        addTrackEncodeObservable()
    }

    fun setArtwork(artwork: Avatar?, sideSize: Int) {
        val options = RequestOptions()
            .placeholder(R.drawable.ic_placeholder_track_88)
            .transform(CenterCrop(), RoundedCorners(R.dimen.appDefaultRadius.idToDimen(context)))
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(this)
            .load(artwork?.getImageURI(sideSize))
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .apply(options)
            .into(binding.coverImageView)
    }

    //region / Observable

    private fun addTrackEncodeObservable() {
        // Dropping the previous subscription first keeps each event from being handled twice.
        disposable?.dispose()
        disposable = WebSocketManager.getInstance().onTrackEncodeObserver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { encode: TrackEncode ->
                this.track?.let {
                    // The stream carries events for every track, so only events matching this
                    // track's idV2 change the view.
                    if (encode.id == it.idV2) {
                        val state = TrackState.initWith(encode)
                        setState(state)
                        // If progress has a fraction, toInt drops it, so 42.9 shows as 42.
                        binding.progressBar.progress = encode.progress.toInt()
                        logD(TAG, "Track ID: ${encode.id}, State: $state Progress: ${encode.progress}")
                    }
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The null check skips resubscribing when setTrack already subscribed before the view was
        // attached.
        if (track != null && disposable == null) {
            addTrackEncodeObservable()
        }
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        // Clearing the field lets the attach check see that a new subscription is needed.
        disposable = null
        super.onDetachedFromWindow()
    }

    //endregion

    private fun setState(state: TrackState) {
        with(binding) {
            // IN_PROGRESS shows the bar and the progress icon. FAILED hides the bar and shows the
            // error icon. DONE hides both. Any other state leaves the views as they were.
            when(state) {
                TrackState.IN_PROGRESS -> {
                    progressBar.visibility = View.VISIBLE
                    stateImageView.setImageResource(com.galvoto.content.R.drawable.ic_state_progress)
                    stateImageView.visibility = View.VISIBLE
                }
                TrackState.FAILED -> {
                    progressBar.visibility = View.GONE
                    stateImageView.setImageResource(com.galvoto.content.R.drawable.ic_state_error)
                    stateImageView.visibility = View.VISIBLE
                }
                TrackState.DONE -> {
                    progressBar.visibility = View.GONE
                    stateImageView.visibility = View.GONE
                }
                else -> {
                    // Nothing to do, ignore.
                }
            }
        }
    }
}
