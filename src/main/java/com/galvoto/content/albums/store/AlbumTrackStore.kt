/*
 * Fetches a page of an album's tracks through AlbumsRequestsApollo, stores that page's Pagination
 * on the store and emits the tracks as TrackReview objects.
 */
package com.galvoto.content.albums.store

import com.galvoto.api.app.Pagination
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.fragment.PageTrackFragment
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import io.reactivex.rxjava3.core.Single

class AlbumTrackStore(
    override val params: AlbumsRequestsApollo.Params? = null,
) : StoreCallbacks<TrackReview, AlbumsRequestsApollo.Params> {

    override var pagination: Pagination? = null

    fun getAlbumTracks(params: AlbumsRequestsApollo.Params): Single<List<TrackReview>> {
        // The pagination update runs inside map, so it happens only when the Single is subscribed
        // and emits, not when this method is called.
        return AlbumsRequestsApollo.getAlbumTracks(params).map { response: PageTrackFragment ->
            pagination = Pagination(
                pageNumber = response.number,
                numOfElements = response.numberOfElements,
                numOfPages = response.totalPages,
                isLastPage = response.last,
                numberTotalElements = response.totalElements.toInt()
            )
            // A null content list gives an empty list, and entries whose initWith result is null
            // are dropped.
            val list = response.content?.mapNotNull {
                TrackReview.initWith(it?.trackReviewFragment)
            } ?: emptyList()

            return@map list
        }
    }

}
