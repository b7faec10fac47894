/*
 * Shows a track's subtitle and, while the encode socket reports this track as in progress,
 * replaces it with the live encode message. setTrack stores the track and retrieve type, writes
 * the first subtitle and subscribes to the encode stream. Attaching subscribes again only if
 * detaching had dropped the subscription, so updates arrive only while the view is attached. Each
 * event is handled on the main thread and shows either the encode message or the subtitle chosen
 * by the type.
 */
package com.galvoto.studio.tracks.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.files.models.TrackEncode
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.studio.tracks.models.Track
import com.galvoto.studio.tracks.models.TrackState
import com.galvoto.views.components.basic.GalvoToTextView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

@Deprecated("Remove after Track Refactor")
class TrackStateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): GalvoToTextView(context, attrs) {

    companion object {
        const val TAG = "TRACK_STATE_TEXT_VIEW"
    }

    private var track: Track? = null
    private var disposable: Disposable? = null
    private var type: RetrieveType? = null

    fun setTrack(track: Track, type: RetrieveType?) {
        this.track = track
        this.type = type

        // FUTURE_RELEASES and PENDING each pick their own subtitle; any other type, including
        // null, gets the plain subtitle.
        text = when (type) {
            RetrieveType.FUTURE_RELEASES -> track.getFutureReleaseSubtitle(context)
            RetrieveType.PENDING -> track.getDraftSubtitle(context)
            else -> track.getSubtitle(context)
        }

        addTrackEncodeObservable()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the subscription that onDetachedFromWindow cleared; the null check keeps an
        // existing subscription from setTrack in place.
        if (track != null && disposable == null) addTrackEncodeObservable()
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        disposable = null
        super.onDetachedFromWindow()
    }

    private fun addTrackEncodeObservable() {

        // Disposing first keeps one listener per view, even when setTrack is called again for a
        // reused view.
        disposable?.dispose()
        disposable = WebSocketManager.getInstance().onTrackEncodeObserver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { trackEncode: TrackEncode ->

                val state = TrackState.initWith(trackEncode)

                // Show the live encode message while this track is encoding, otherwise fall back to the subtitle
                text = if (track?.id == trackEncode.id && state == TrackState.IN_PROGRESS) {
                    Log.d(TAG, "Track ID: ${trackEncode.id}, State: ${trackEncode.message} Progress: ${trackEncode.progress}")
                    trackEncode.message
                } else {
                    // Events for other tracks, or any state other than IN_PROGRESS, reset the
                    // text, so a finished encode brings back the subtitle for the stored type.
                    when(type) {
                        RetrieveType.FUTURE_RELEASES -> track?.getFutureReleaseSubtitle(context)
                        RetrieveType.PENDING -> track?.getDraftSubtitle(context)
                        else -> track?.getSubtitle(context)
                    }
                }
            }
    }
}
