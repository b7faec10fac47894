/*
 * Adapts track list requests to the TrackListStoreCallbacks contract by turning GraphQL responses
 * into app models. Each method passes its arguments to one call on TrackListRequestsApollo or
 * ContentRequestsApollo. Where the result needs converting, it does so with map inside the same
 * Single, so a request error reaches the subscriber as is. Paged queries build a Pagination from
 * the response's page fields and convert each item with a factory. The form methods return a
 * TrackListForm built by TrackListFormFactory, and the class keeps no state of its own.
 */
package com.galvoto.studio.creation.models.factories.content.tracklist

import com.apollographql.apollo3.api.Optional
import com.galvoto.PaginationContent
import com.galvoto.api.app.Pagination
import com.galvoto.content.tracklists.dialogs.models.TrackListForm
import com.galvoto.content.tracklists.extensions.getTrackListInput
import com.galvoto.content.tracklists.interfaces.TrackListStoreCallbacks
import com.galvoto.content.tracklists.models.TrackListParams
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.studioapi.content.ContentRequestsApollo
import com.galvoto.studioapi.tracklist.TrackListRequestsApollo
import com.galvoto.type.TrackListInput

import io.reactivex.rxjava3.core.Single

class TrackListStoreImplementation: TrackListStoreCallbacks {

    // Track Lists
    override fun getTrackLists(trackListParams: TrackListParams):
            Single<PaginationContent<TrackListReview>>
    {
        // Page, size and filters are taken from the params as given, with no defaults applied
        // here.
        return TrackListRequestsApollo.getTrackLists(trackListParams.page,
            trackListParams.size, trackListParams.filters)
            .map {
                // The page fields are copied one to one, except that totalElements is turned into
                // an Int with toInt().
                val pageInfo = Pagination(
                    pageNumber = it.number,
                    numOfElements = it.numberOfElements,
                    numOfPages = it.totalPages,
                    isLastPage = it.last,
                    numberTotalElements = it.totalElements.toInt())
                // A null content list becomes an empty list. Null entries and entries for which
                // initWithSafe returns null are dropped, so the list can be shorter than
                // numOfElements: 10 entries with 2 nulls give 8 reviews while numOfElements still
                // says 10.
                val content: List<TrackListReview> =
                    it.content?.mapNotNull { trackListReview ->
                        return@mapNotNull TrackListFactory
                            .initWithSafe(trackListReview?.trackListReviewFragment)
                    }?: emptyList()

                return@map PaginationContent(pageInfo, content)
            }
    }

    override fun getTrackList(trackListParams: TrackListParams):
            Single<TrackListReview> {
        // Only trackListId is read from the params. Unlike the paged list, the response goes
        // through initWith and not initWithSafe.
        return TrackListRequestsApollo.getTrackList(trackListParams.trackListId)
            .map {
                return@map TrackListFactory.initWith(it)
            }
    }

    override fun getTracksFromTrackList(trackListParams: TrackListParams):
            Single<PaginationContent<TrackReview>>
    {
        return TrackListRequestsApollo
            .getTracksFromTrackList(trackListParams.trackListId,
                trackListParams.page,
                trackListParams.size)
            .map {
                val pageInfo = Pagination(
                    pageNumber = it.number,
                    numOfElements = it.numberOfElements,
                    numOfPages = it.totalPages,
                    isLastPage = it.last,
                    numberTotalElements = it.totalElements.toInt())
                // Each entry wraps a track inside a track list asset. A null at any step of the
                // safe-call chain (entry, asset, track or fragment) passes null to initWithSafe,
                // and the entry is dropped.
                val content: List<TrackReview> =
                    it.content?.mapNotNull { trackInTrackList ->
                        return@mapNotNull TrackReview
                            .initWithSafe(
                                trackInTrackList?.trackListAssetFragment
                                    ?.track?.trackReviewFragment)
                    }?: emptyList()

                return@map PaginationContent(pageInfo, content)
            }
    }

    override fun getTracksFromDefaultTrackList(trackListParams: TrackListParams):
                Single<PaginationContent<TrackReview>>
    {
        // Builds its page and items the same way as getTracksFromTrackList, but sends no track
        // list id, only page and size.
        return TrackListRequestsApollo.getTracksFromDefaultTrackList(
                                trackListParams.page, trackListParams.size)
            .map {
                val pageInfo = Pagination(
                    pageNumber = it.number,
                    numOfElements = it.numberOfElements,
                    numOfPages = it.totalPages,
                    isLastPage = it.last,
                    numberTotalElements = it.totalElements.toInt())
                val content: List<TrackReview> =
                    it.content?.mapNotNull { trackInTrackList ->
                        return@mapNotNull TrackReview
                            .initWithSafe(
                                trackInTrackList?.trackListAssetFragment
                                    ?.track?.trackReviewFragment)
                    } ?: emptyList()

                return@map PaginationContent(pageInfo, content)
            }
    }

    override fun updateTrackListFeatured(trackListID: String, isFeatured: Boolean):
                Single<Boolean>
    {
        return TrackListRequestsApollo
            .updateTrackListFeatured(
                trackListID,
                TrackListInput(
                    featured = Optional.presentIfNotNull(isFeatured))
            )
            .map {
                // Identity map: the Boolean from the mutation is passed on unchanged.
                return@map it
            }
    }

    override fun bulkAddTracksToTrackLists(callbackId: String, trackIds: List<String>,
                                           trackListIds: List<String>): Single<String>
    {
        // The mutation's Single is returned as it is; callbackId, trackIds and trackListIds are
        // forwarded without checks.
        return TrackListRequestsApollo.bulkAddTracksToTrackListsMutation(
                callbackId, trackIds, trackListIds)
    }

    override fun setArrangeTrackPosition(trackListId: String, trackId: String,
                                         next: String?, previous: String?): Single<String>
    {
        // next and previous may be null and are forwarded unchanged.
        return TrackListRequestsApollo
            .setArrangeTrackPosition(trackListId, trackId, next, previous)
            .map {
                return@map it
            }
    }

    // Wizard Track Lists
    override fun getTrackListForm(trackListId: String): Single<TrackListForm>
    {
        return TrackListRequestsApollo.getTrackListForm(trackListId)
            .map {
                return@map TrackListFormFactory.initWith(it)
            }
    }

    override fun createTrackList(): Single<TrackListForm>
    {
        return TrackListRequestsApollo.createTrackList()
            .map {
                return@map TrackListFormFactory.initWith(it)
            }
    }

    override fun updateTrackList(trackListForm: TrackListForm): Single<TrackListForm>
    {
        return TrackListRequestsApollo
            .updateTrackListForm(trackListForm.id, trackListForm.getTrackListInput())
            .map {
                return@map TrackListFormFactory.initWith(it)
            }
    }

    override fun attachArtworkFile(trackListID: String, assetID: String): Single<String> =
        ContentRequestsApollo.attachContentArtworkFile(
            ContentRequestsApollo.PostFileParams.build {
                itemId = trackListID
                this.assetId = assetID
            }
        )

    override fun getDefaultTrackList(): Single<TrackListReview> =
        TrackListRequestsApollo.getDefaultTrackList()
            .map {
                // Same conversion as getTrackList, except that the extra argument true is passed
                // to initWith.
                return@map TrackListFactory.initWith(it, true)
            }

    override fun publishTrackList(trackListForm: TrackListForm): Single<TrackListForm> =
        TrackListRequestsApollo.publishTrackListForm(trackListForm.id, trackListForm.getTrackListInput())
            .map {
                return@map TrackListFormFactory.initWith(it)
            }

}
