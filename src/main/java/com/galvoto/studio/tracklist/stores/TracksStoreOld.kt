/*
 * Fetches tracks through TracksRequests.getMeTracks and maps each API track to a Track model, and
 * sends a track list's new track order to the server. Neither method reads or sets pagination.
 */
package com.galvoto.studio.tracklist.stores

import com.galvoto.api.app.Pagination
import com.galvoto.api.tracklists.TrackListsRequests
import com.galvoto.api.tracklists.requests.TrackListActionRequest
import com.galvoto.api.tracks.TracksRequests
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studio.tracks.models.Track
import io.reactivex.rxjava3.core.Single

@Deprecated("Remove after  Refactor")
class TracksStoreOld(override val params: TracksRequests.Params? = null) :
    StoreCallbacks<Track, TracksRequests.Params> {

    override var pagination: Pagination? = null

    companion object {
        const val TAG = "TRACK_STORE"
    }

    override fun fetchDataAsyncSingle(): Single<List<Track>> {
        // With null params no request is made and the Single emits an empty list.
        return params?.let {
            TracksRequests.getMeTracks(params).map {
                val tracks = mutableListOf<Track>()
                it.forEach { trackAPI ->
                    Track.initWith(trackAPI)?.let {
                        tracks.add(it)
                    }
                }
                tracks
            }
        } ?: Single.just(emptyList())
    }



    fun saveTrackListNewOrder(
        trackListID: Int,
        tracksIDs: List<Int>
    ): Single<List<Int>> {
        // The request carries trackListID as its id and tracksIDs in the given order; the Single
        // from sortTracks is returned as is.
        val params = TrackListsRequests.PostParams.build {
            id = trackListID
            trackListActionRequest = TrackListActionRequest(trackIDs = tracksIDs)
        }
        return TrackListsRequests.sortTracks(params)
    }
}
