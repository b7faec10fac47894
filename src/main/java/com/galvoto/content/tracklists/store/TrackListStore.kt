/*
 * Wraps the shared track list callbacks in ContentWrapper in a store that pages track lists and
 * the tracks of a list. Calls to create, edit, publish, feature, attach artwork and reorder are
 * forwarded unchanged. The paged reads write the pagination field while their Single maps the
 * response, so it reflects the last page fetched. Only the paged reads use the constructor params;
 * the other methods take their inputs as arguments.
 */
package com.galvoto.content.tracklists.store

import com.galvoto.api.app.Pagination
import com.galvoto.content.ContentWrapper
import com.galvoto.content.tracklists.dialogs.models.TrackListForm
import com.galvoto.content.tracklists.models.TrackListParams
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.StoreCallbacks

import io.reactivex.rxjava3.core.Single

class TrackListStore<T : Identifiable>(override val params: TrackListParams? = null) : StoreCallbacks<T, TrackListParams> {

    /**
     * Before any fetch, the size comes from params, or is 10 when params or its size is null; for
     * example, params with size 25 gives Pagination(-1, 25, -1, false).
     */
    override var pagination: Pagination? = Pagination(-1, params?.size ?: 10, -1, false)

    companion object {
        const val TAG = "TRACK_LIST_STORE"
    }

    override fun fetchDataAsyncSingle(): Single<List<T>> {
        // Null params emit an empty list without calling the backend, and pagination keeps its
        // initial value.
        return params?.let { getTrackLists(it) } ?: Single.just(mutableListOf())
    }

    private fun getTrackLists(params: TrackListParams): Single<List<T>> {
        return ContentWrapper.trackListStoreCallbacks.getTrackLists(params).map {
            pagination = it.pagination
            // The response's pagination replaces the stored one before the items are returned.
            // Items that the safe cast to T turns into null are dropped, and the rest go into a
            // mutable copy.
            it.list.mapNotNull { it as? T }.toMutableList()
        }
    }

    /**
     * When isDefault is true, params is ignored and the default list is fetched, just as
     * getDefaultTrackList does.
     */
    fun getTrackList(params: TrackListParams, isDefault: Boolean = false): Single<TrackListReview> {
        return if (isDefault) {
            ContentWrapper.trackListStoreCallbacks.getDefaultTrackList()
        } else {
            ContentWrapper.trackListStoreCallbacks.getTrackList(params)
        }
    }

    fun getDefaultTrackList(): Single<TrackListReview> =
        ContentWrapper.trackListStoreCallbacks.getDefaultTrackList()

    fun updateFeatureTrackList(
            id: String,
            isFeatured: Boolean
    ) = ContentWrapper.trackListStoreCallbacks.updateTrackListFeatured(id, isFeatured)

    fun bulkAddTracksToTrackLists(
            callbackId: String,
            trackIds: List<String>,
            trackListIds: List<String>
    ) = ContentWrapper.trackListStoreCallbacks.bulkAddTracksToTrackLists(callbackId, trackIds, trackListIds)

    /**
     * Next and previous are nullable neighbours passed through as given to place trackId within
     * trackListId.
     */
    fun setArrangeTrackPosition(
            trackListId: String,
            trackId: String,
            next: String?,
            previous: String?
    ) = ContentWrapper.trackListStoreCallbacks.setArrangeTrackPosition(trackListId, trackId, next, previous)

    fun getTrackListForm(
            id: String
    ) = ContentWrapper.trackListStoreCallbacks.getTrackListForm(id)

    fun createTrackList() = ContentWrapper.trackListStoreCallbacks.createTrackList()

    fun publish(
            trackListForm: TrackListForm
    ) = ContentWrapper.trackListStoreCallbacks.publishTrackList(trackListForm)

    fun updateTrackListForm(
            trackListForm: TrackListForm
    ) = ContentWrapper.trackListStoreCallbacks.updateTrackList(trackListForm)

    fun attachArtworkFile(trackListID: String, assetID: String) =
        ContentWrapper.trackListStoreCallbacks.attachArtworkFile(trackListID, assetID)

    /**
     * Tracks come from the default-list endpoint when isDefault is true. When isQueue is true, the
     * response's pagination is not stored, so the paging state of the main list stays as it was.
     * Null params give an empty list with no request.
     */
    fun getTracksFromTrackList(isQueue: Boolean = false, isDefault: Boolean = false): Single<List<TrackReview>> {
        return params?.let {
            if (isDefault) {
                ContentWrapper.trackListStoreCallbacks.getTracksFromDefaultTrackList(it)
            } else {
                ContentWrapper.trackListStoreCallbacks.getTracksFromTrackList(it)
            }.map {
                if (!isQueue) {
                    pagination = it.pagination
                }
                return@map it.list
            }
        } ?: Single.just(mutableListOf())
    }
}
