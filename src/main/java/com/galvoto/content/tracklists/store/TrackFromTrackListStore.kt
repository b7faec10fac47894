/*
 * Fetches the tracks of one track list for the generic store interface by delegating to the shared
 * track list callbacks in ContentWrapper. As each response is mapped, its pagination is stored on
 * the store, so callers can read it after the Single emits.
 */
package com.galvoto.content.tracklists.store

import com.galvoto.api.app.Pagination
import com.galvoto.content.ContentWrapper
import com.galvoto.content.tracklists.models.TrackListParams
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.models.interfaces.StoreCallbacks

import io.reactivex.rxjava3.core.Single

class TrackFromTrackListStore(override val params: TrackListParams? = null) : StoreCallbacks<TrackReview, TrackListParams> {

    override var pagination: Pagination? = null

    companion object {
        const val TAG = "TRACK_LIST_STORE"
    }

    override fun fetchDataAsyncSingle(): Single<List<TrackReview>> {
        // Without params no request is made and an empty list is emitted instead.
        return params?.let { getTracksFromTrackList(it) } ?: Single.just(mutableListOf())
    }

    private fun getTracksFromTrackList(params: TrackListParams): Single<List<TrackReview>> {
        return ContentWrapper.trackListStoreCallbacks.getTracksFromTrackList(params).map {
            pagination = it.pagination
            it.list
        }
    }
}
