/*
 * Loads one page of tracks for a given track list through TracksRequestsApollo. It turns the
 * page's fields into a Pagination stored on the store, and returns only the tracks not yet added
 * to that list as TrackReview objects.
 */
package com.galvoto.content.tracklists.store

import com.galvoto.api.app.Pagination
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.fragment.PageTracksFromTrackListFragment
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.studioapi.tracks.TracksRequestsApollo.Params

import io.reactivex.rxjava3.core.Single

class TrackListTrackStore(override val params: Params? = null) : StoreCallbacks<TrackReview, Params> {

    override var pagination: Pagination? = null

    /**
     * Pagination is built from the whole page before filtering, so its counts can exceed the
     * number of tracks returned.
     */
    fun getTracks(params: Params, trackListId: String): Single<MutableList<TrackReview>> {
        return TracksRequestsApollo.getTracksToTrackList(
            page = params.page,
            size = params.size,
            filters = params.filters,
            trackListId = trackListId
        ).map { page: PageTracksFromTrackListFragment ->
            pagination =
                Pagination(
                    page.number,
                    page.numberOfElements,
                    page.totalPages,
                    page.last,
                    page.totalElements.toInt(),
                )
            // Only entries whose addedToTrackList is exactly false pass, so null entries and null
            // flags are skipped. Null results of initWith are dropped, and null content yields an
            // empty list.
            return@map page.content?.filter { it?.addedToTrackList == false }?.map {
                TrackReview.initWith(
                    it?.trackReviewFragment
                )
            }?.filterNotNull()?.toMutableList() ?: mutableListOf()
        }
    }

}
