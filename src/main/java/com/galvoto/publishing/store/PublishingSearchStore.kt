/*
 * Loads one page of publishing track search results for the given params and keeps the paging
 * state that the StoreCallbacks contract exposes.
 */
package com.galvoto.publishing.store

import com.galvoto.api.app.Pagination
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.studioapi.publishing.PublishingRequestsApollo

import io.reactivex.rxjava3.core.Single

class PublishingSearchStore(override val params: PublishingRequestsApollo.SearchParams): StoreCallbacks<PublishingTrack, PublishingRequestsApollo.SearchParams> {
    companion object {
        const val TAG = "PUB_SEARCH_STORE"
    }

    /**
     * Seeded from the request's page and size before any fetch runs.
     */
    override var pagination: Pagination? = Pagination(params.page, params.size, -1, false)

    override fun fetchDataAsyncSingle(): Single<List<PublishingTrack>> {
        return PublishingRequestsApollo.searchPublishingTracks(params)
            .map {
                // Pagination is replaced only when a response arrives inside map, so a failed
                // request leaves the previous value in place.
                pagination = Pagination.initWith(it.number, it.numberOfElements, -1, it.last)
                it.content?.mapNotNull { PublishingTrack.initWithSafe(it?.publishingTrackFragment) } ?: listOf()
            }
    }
}
