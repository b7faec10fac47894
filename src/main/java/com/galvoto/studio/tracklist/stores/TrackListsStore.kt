/*
 * Loads, creates, renames and deletes track lists through TrackListsRequests, and returns each
 * result as an RxJava Single. It implements StoreCallbacks: params is fixed when the store is
 * constructed, while pagination is a mutable field that this class never assigns. The create,
 * update and delete calls build fresh PostParams on every call. Fetch and create convert API
 * models with TrackList.initWith.
 */
package com.galvoto.studio.tracklist.stores

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.Pagination
import com.galvoto.api.tracklists.TrackListsRequests
import com.galvoto.api.tracklists.requests.TrackListActionRequest
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studio.tracklist.models.TrackList
import io.reactivex.rxjava3.core.Single

class TrackListsStore(params: TrackListsRequests.Params? = null): StoreCallbacks<TrackList, TrackListsRequests.Params> {

    companion object {
        const val TAG = "TRACK_LISTS_STORE"
    }

    override var pagination: Pagination? = null

    override val params: TrackListsRequests.Params? = params

    override fun fetchDataAsyncSingle(): Single<List<TrackList>> {

        // Without params no request is made, and the Single emits an empty list.
        val params = this.params
            ?: return Single.just(emptyList())

        // Entries that cannot be converted are skipped
        return TrackListsRequests.getTracklistsSingle(params).map { model ->
            model.mapNotNull { TrackList.initWith(it) }
        }
    }

    /**
     * trackIDS may be null and is passed unchanged into the request body.
     */
    fun newTrackList(newTitle: String, trackIDS: List<Int>?): Single<TrackList> {

        val params = TrackListsRequests.PostParams.build {
            trackListActionRequest = TrackListActionRequest(newTitle, trackIDS)
        }

        return TrackListsRequests.createTrackList(params).map {
            TrackList.initWith(it)
        }
    }

    fun updateTrackList(trackList: TrackList, newTitle: String): Single<TrackList> {

        val params = TrackListsRequests.PostParams.build {
            this.id = trackList.id
            this.trackListActionRequest = TrackListActionRequest(newTitle)
        }

        // Only the response's title is used: the caller's trackList object is changed in place and
        // emitted, so anything else holding that object also sees the new title.
        return TrackListsRequests.updateTrackList(params).map {

            val tlTitle = it.title

            if (tlTitle != null) {
                trackList.title = tlTitle
                return@map trackList
            } else {
                // A response without a title is treated as a parsing failure.
                val exception = ParsingException(
                    code = GalvoToException.CODE_ERROR_PARSING,
                    localizedString = com.galvoto.translations.R.string.txt_decoding_error,
                    rawData = it.toString(),
                    message = GalvoToException.ERROR_OBJECT_NULL
                )

                AnalyticsManager.logNonFatalException(exception)
                // Throwing inside map makes the Single signal this error, after it has been logged
                // as non-fatal.
                throw exception
            }
        }
    }

    fun deleteTrackList(trackListID: Int): Single<Int> {

        // Only the id is set, because deleting needs no request body.
        val params = TrackListsRequests.PostParams.build {
            this.id = trackListID
        }

        return TrackListsRequests.deleteTrackList(params)
    }
}
