/*
 * Keeps the full list of track IDs matching params, plus single-track refreshes. Construction
 * starts an asynchronous ID fetch whose main-thread result replaces allTrackIDs and goes to
 * totalTracksCallbacks, and resetTrackIDs repeats that fetch.
 */
package com.galvoto.studio.tracks

import android.util.Log

import com.galvoto.api.app.Pagination
import com.galvoto.api.app.enums.TrackFields
import com.galvoto.api.tracks.TracksRequests
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.Track

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 *
 * STORE: Tracks Store (fetching - old)
 *
 */

@Deprecated(message = "Remove after Track Refactor")
class TracksStoreFetchOld(
    override val params: TracksOldRequests.Params? = null,
    private var totalTracksCallbacks: ((List<Int>) -> Unit)? = null
) : StoreCallbacks<Track, TracksOldRequests.Params> {


    override var pagination: Pagination? = null
     var allTrackIDs: List<Int>

    init {
        fetchAllTracksIDs(totalTracksCallbacks)
        // Starts empty, and stays empty if the fetch fails or params is null.
        allTrackIDs = emptyList()
    }

    fun updateTrack(trackID: Int, callback: ((Track) -> Unit)? = null ){
        val params = TracksRequests.SingleParams.build {
            setId(trackID)
            setFields(listOf(TrackFields.DETAILS))
        }
        // Unlike fetchAllTracksIDs, no observeOn is applied, so the callback is not moved to the
        // main thread here.
        TracksRequests.getTrackSingle(params)
            .subscribe(SuccessAndDisposeSingleObserver(TAG, "updateTrack", { newTrack ->
                    Log.d(TAG, "New Track ID: ${newTrack.id}")
                    val track = Track.initWith(newTrack)
                    // If initWith returns null, or the request fails, callback is never invoked.
                    track?.let { callback?.invoke(it) }
            }, {
                Log.e(TAG, "Error Updating Track")
            }))
    }

    fun resetTrackIDs() {
        // Reuses the callback given to the constructor.
        fetchAllTracksIDs(totalTracksCallbacks)
    }

    private fun fetchAllTracksIDs(totalTracksCallbacks: ((List<Int>) -> Unit)? = null) {

        // With null params nothing is requested and the callback never fires.
        params?.duplicate()?.let { tmpParams ->
            TracksOldRequests.getTracksIDs(tmpParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessAndDisposeSingleObserver(TAG, "fetchAllTracksIDs", {
                    Log.d(TAG, "Content Loaded: ${it.size}")
                    allTrackIDs = it
                    totalTracksCallbacks?.invoke(it)
                },{Log.e(TAG, "Error: ${it.message}")})
            )
        }
    }

    companion object {
        const val TAG = "TRACKS_STORE"
    }
}
