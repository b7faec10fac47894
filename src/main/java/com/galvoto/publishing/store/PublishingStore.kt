/*
 * Wraps the publishing-track requests of PublishingRequestsApollo as RxJava Singles and maps each
 * response into PublishingTrack or PublishingAgreementData models. Only the list fetch uses the
 * constructor params and changes shared state: it stores the returned page in pagination, which
 * callers read after the Single emits. The other calls take an ID or a PublishingTrackForm and
 * keep no state.
 */
package com.galvoto.publishing.store

import com.apollographql.apollo3.api.Error
import com.galvoto.api.app.Pagination
import com.galvoto.fragment.PagePublishingTrackFragment
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.publishing.PublishingWrapper
import com.galvoto.publishing.create.models.PublishingTrackForm
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.studioapi.publishing.PublishingRequestsApollo
import io.reactivex.rxjava3.core.Single

class PublishingStore(
    params: PublishingRequestsApollo.Params? = null
) : StoreCallbacks<PublishingTrack, PublishingRequestsApollo.Params> {

    /**
     * Null until the first successful fetchDataAsyncSingle. After that it holds the page number,
     * element count, total pages and last flag of the most recent response.
     */
    override var pagination: Pagination? = null

    override val params: PublishingRequestsApollo.Params? = params

    override fun fetchDataAsyncSingle(): Single<List<PublishingTrack>> {
        // Without params no request is made, so an empty list is emitted and pagination keeps its
        // previous value.
        val params = params ?: return Single.just(emptyList())
        return PublishingRequestsApollo.getPublishingTracks(params).map {
            // This is set inside map, so it changes only when the request succeeds. Each fetch
            // replaces the previous value rather than merging with it.
            pagination = Pagination.initWith(
                it.number,
                it.numberOfElements,
                it.totalPages,
                it.last
            )
            // Null entries, and elements for which initWithSafe returns null, are dropped. For
            // example, a page of 10 with one rejected entry emits 9 tracks, and a null content
            // list emits an empty list.
            it.content?.mapNotNull { element -> PublishingTrack.initWithSafe(element?.publishingTrackFragment) }
                ?: emptyList()
        }
    }

    fun deletePublishingTrack(publishingTrackId: String): Single<String> =
        PublishingRequestsApollo.deletePublishingTrack(publishingTrackId)

    fun getPublishingTrack(publishingTrackId: String): Single<PublishingTrack> =
        PublishingRequestsApollo.getPublishingTrack(publishingTrackId).map {
            PublishingTrack.initWith(it)
        }

    fun createTrack(publishingTrackForm: PublishingTrackForm): Single<PublishingTrack> {
        return PublishingRequestsApollo.postCreateTrack(publishingTrackForm.getPublishingTrackInput())
            .map { PublishingTrack.initWith(it) }
    }

    /**
     * @return: Pair<PublishingTrack (updated), List<Error>>
     */
    fun saveTrack(publishingTrackForm: PublishingTrackForm): Single<Pair<PublishingTrack, List<Error>>> =
        PublishingRequestsApollo.postUpdateTrack(
            publishingTrackForm.getPublishingTrackID(),
            publishingTrackForm.getSavePublishingTrackInput()
        )
            .map {
                // The request's Error list is passed through unchanged, so callers see those
                // errors alongside the updated track.
                Pair(PublishingTrack.initWith(it.first), it.second)
            }

    fun getPublishingAgreement(): Single<PublishingAgreementData> =
        PublishingRequestsApollo.getPublishingAgreement().map {
            PublishingWrapper.getPublishingCommonModelsInitialization().getPublishingAgreement(it)
        }

    fun publishTrack(publishingTrackId: String): Single<PublishingTrack> =
        PublishingRequestsApollo.postPublishTrack(publishingTrackId).map {
            PublishingTrack.initWith(it)
        }

    companion object {
        const val TAG = "PUBLISHING_STORE"
    }
}
