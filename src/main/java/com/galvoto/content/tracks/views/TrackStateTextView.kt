/*
 * A track subtitle that shows the server's encode message while encoding runs. setTrack stores the
 * track and its ContentStatus, picks a subtitle by status, and subscribes to the WebSocketManager
 * encode stream on the main thread. In-progress events for this track replace the text with their
 * message, and any other event for the track restores the status subtitle. The subscription is
 * disposed on detach and rebuilt on every attach once a track is set.
 */
package com.galvoto.content.tracks.views

import android.content.Context
import android.util.AttributeSet
import com.galvoto.api.files.models.TrackEncode
import com.galvoto.content.tracks.extensions.getDraftSubtitle
import com.galvoto.content.tracks.extensions.getFutureReleaseSubtitle
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.models.TrackState
import com.galvoto.global.extensions.logD
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.content.ContentStatus
import com.galvoto.views.components.basic.GalvoToTextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class TrackStateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GalvoToTextView(context, attrs) {

    companion object {
        const val TAG = "TRACK_STATE_TEXT_VIEW"
    }

    private var disposable: Disposable? = null

    private var track: TrackReview? = null

    /**
     * The status is kept so that later events can rebuild the same subtitle that setTrack chose.
     */
    private var trackStatus: ContentStatus? = null

    fun setTrack(track: TrackReview, trackStatus: ContentStatus?) {
        this.track = track
        this.trackStatus = trackStatus
        // SCHEDULED gives the future-release subtitle and PENDING the draft subtitle. Any other
        // status, including null, uses the plain subtitle.
        text = when (trackStatus) {
            ContentStatus.SCHEDULED -> track.getFutureReleaseSubtitle(context)
            ContentStatus.PENDING -> track.getDraftSubtitle(context)
            else -> track.getSubtitle(context)
        }
        addTrackEncodeObservable()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unlike the image view, this resubscribes on every attach, but addTrackEncodeObservable
        // disposes the old subscription first, so only one stays live.
        if (track != null) {
            addTrackEncodeObservable()
        }
    }

    override fun onDetachedFromWindow() {
        // The field keeps the disposed reference. Disposing it again on the next subscribe does
        // nothing, and the new subscription replaces it.
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    //region / Observable

    private fun addTrackEncodeObservable() {
        disposable?.dispose()
        disposable = WebSocketManager.getInstance().onTrackEncodeObserver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { encode: TrackEncode ->
                val trackState = TrackState.initWith(encode)
                // The text changes to the message only while this track is in progress, so a
                // finished or failed event falls through to the branch below.
                if (track != null && encode.id == track?.idV2 && trackState == TrackState.IN_PROGRESS) {
                    logD(TAG, "Track ID: ${encode.id}, State: ${encode.message} Progress: ${encode.progress}")
                    text = encode.message
                } else if (encode.id == track?.idV2) {
                    // Any other event for this track restores the
                    // status-based subtitle using the same mapping as setTrack.
                    text = when (trackStatus) {
                        ContentStatus.SCHEDULED -> track?.getFutureReleaseSubtitle(context)
                        ContentStatus.PENDING -> track?.getDraftSubtitle(context)
                        else -> track?.getSubtitle(context)
                    }
                }
            }
    }

    //endregion
}
