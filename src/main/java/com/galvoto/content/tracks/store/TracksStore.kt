/*
 * Turns the GraphQL request helpers for tracks, videos, bulk actions, content and content ID into
 * Rx Single and Flowable streams of the app's track models, mapping each API fragment through an
 * initWith factory. createTrack, updateTrack and updateTrackType chain a second request for the
 * track's videos, so the TrackForm they return carries them; publish does not. getTracks stores
 * page metadata in the mutable pagination field while it maps, so that field only changes once a
 * page actually arrives. Several helpers throw ParsingException for a null id, either at call time
 * or inside a stream.
 */
package com.galvoto.content.tracks.store

import com.apollographql.apollo3.api.Optional
import com.galvoto.api.app.LocalResult
import com.galvoto.api.app.Pagination
import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.dialogs.models.RelatedVideosForm
import com.galvoto.content.tracks.dialogs.models.ThirdPartyLoopForm
import com.galvoto.content.tracks.dialogs.models.TrackForm
import com.galvoto.content.tracks.models.TrackBundle
import com.galvoto.content.tracks.models.TrackDetails
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.videos.dialogs.models.VideoForm
import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.studioapi.content.ContentRequestsApollo
import com.galvoto.studioapi.content_id.ContentIdRequestsApollo
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.studioapi.videos.VideosRequestsApollo
import com.galvoto.type.MetadataInput
import com.galvoto.type.PrePublishedContentIdTrackInput
import com.galvoto.type.TrackCategory
import com.galvoto.type.TrackInput
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * params is optional; when it is null, fetchDataAsyncSingle makes no request and emits an empty
 * list.
 */
class TracksStore(override val params: TracksRequestsApollo.Params? = null) : TracksStoreCallbacks {

    /**
     * Stays null until the first successful getTracks emission, then holds the metadata of the
     * most recently received page.
     */
    override var pagination: Pagination? = null
    override var testingMethod: String? = null

    companion object {
        const val TAG = "TRACKS_STORE"

        // Known API categories mapped to the app's category models, without duplicates
        private val categories: List<com.galvoto.models.tracks.TrackCategory> =
            TrackCategory.values()
                .filter { it != TrackCategory.UNKNOWN__ }
                .mapNotNull { ContentWrapper.commonModels.getTrackCategory(it.rawValue) }
                .distinct()

        /**
         * Returns the one list built when the companion is first initialised, so
         * ContentWrapper.commonModels must already be usable by then; later calls never rebuild
         * it.
         */
        fun fetchTrackCategory(): List<com.galvoto.models.tracks.TrackCategory> {
            return categories
        }
    }

    override fun clearPagination() {
        super.clearPagination()
    }

    /**
     * This method, clearPagination and fetchDataCoroutine only delegate to the default
     * implementations in TracksStoreCallbacks.
     */
    override fun fetchData(): List<TrackReview> {
        return super.fetchData()
    }

    override suspend fun fetchDataCoroutine(): LocalResult<List<TrackReview>> {
        return super.fetchDataCoroutine()
    }

    override fun fetchDataAsyncSingle(): Single<List<TrackReview>> {
        // A null params short-circuits to an empty list and leaves pagination untouched.
        params?.let {
            return getTracks(it)
        } ?: return Single.just(emptyList())
    }

    override fun getTracks(params: TracksRequestsApollo.Params): Single<List<TrackReview>> {
        return TracksRequestsApollo.getTracks(params)
            .map { page ->
                pagination = Pagination(
                    page.number,
                    page.numberOfElements,
                    page.totalPages,
                    page.last,
                    page.totalElements.toInt()
                )

                // A null content list gives an empty result, and null entries or entries that
                // initWith rejects are dropped, so the list can be shorter than numberOfElements.
                page.content?.mapNotNull { TrackReview.initWith(it?.trackReviewFragment) } ?: emptyList()
            }
    }

    override fun getTrack(trackID: String): Single<TrackReview> {
        return TracksRequestsApollo.getTrackReview(trackID)
            .map { TrackReview.initWith(it) }
    }

    fun getPublicTrack(trackID: String): Single<TrackReview> {
        return TracksRequestsApollo.getPublicTrack(trackID)
            .map { TrackReview.initWith(it) }
    }


    fun isTrackValidForContentId(trackForm: TrackForm, title: String?): Single<ContentIdValidation> {

        // The title is passed separately from the form when the validation input is built.
        return ContentIdRequestsApollo.isTrackValidForContentId(trackForm.getValidateContentIdTrackInput(title))
            .map {
                // A null contentIdModels or a null model result throws inside map, which surfaces
                // as an error on the returned Single rather than at call time.
                ContentWrapper.contentIdModels?.getContentIdValidationModel(it)
                    ?: throw ParsingException.decodingException(it.toString(), "getContentIdValidationModel is Null")
            }
    }

    override fun getTrackForm(trackID: String): Single<TrackForm> {
        // The query yields a pair of fragments, and TrackForm.initWith receives both of them.
        return TracksRequestsApollo.getTrackFullInformation(trackID)
            .map { pairFragment ->
                TrackForm.initWith(pairFragment.first, pairFragment.second)
            }
    }

    override fun createTrack(): Single<TrackForm> {
        // The created fragment feeds getRelatedVideosForTrackForm, so success needs two requests,
        // and a fragment without an id ends the stream with a ParsingException.
        return TracksRequestsApollo.create()
            .flatMap { getRelatedVideosForTrackForm(it) }
    }

    override fun updateTrack(
        trackForm: TrackForm,
        prePublishedContentIdTrackInput: PrePublishedContentIdTrackInput?
    ): Single<TrackForm> {
        // Sends the full form input together with the optional content ID input, then reloads the
        // related videos to build the returned form.
        return TracksRequestsApollo.updateTrackForForm(
            TracksRequestsApollo.PostParams {
                trackId = trackForm.id
                trackInput = trackForm.getTrackInput()
                this.prePublishedContentIdTrackInput = prePublishedContentIdTrackInput
            }
        ).flatMap { getRelatedVideosForTrackForm(it) }
    }

    fun updateTrackType(trackForm: TrackForm): Single<TrackForm> {
        return TracksRequestsApollo.updateTrackForForm(
            TracksRequestsApollo.PostParams {
                trackId = trackForm.id
                // Only the type portion of the form is sent, through getTrackTypeInput, rather
                // than the whole getTrackInput.
                trackInput = trackForm.getTrackTypeInput()
            }
        ).flatMap { getRelatedVideosForTrackForm(it) }
    }

    fun updateTags(id:String, tags:List<String>):Single<Boolean> {
        // The response is discarded: the Single emits true whenever the request succeeds, and
        // failures arrive only as errors.
        return TracksRequestsApollo.updateTrackForForm(
            TracksRequestsApollo.PostParams {
                trackId = id
                // Only metadata.tags is set, and every other TrackInput field keeps its
                // constructor default.
                trackInput = TrackInput(
                    metadata = Optional.presentIfNotNull(
                        MetadataInput(
                            tags = Optional.presentIfNotNull(tags)
                        )
                    )
                )
            }
        ).map { true }
    }

    override fun updateTrackFeatured(trackID: String, isFeatured: Boolean): Single<TrackReview> {
        return TracksRequestsApollo.updateTrackForReview(
            TracksRequestsApollo.PostParams {
                trackId = trackID
                // A TrackInput carrying just the featured flag; the result is mapped as a review
                // model, not a form.
                trackInput = TrackInput(featured = Optional.presentIfNotNull(isFeatured))
            }
        ).map { TrackReview.initWith(it) }
    }

    override fun updateTrackVoloco(
        trackID: String,
        callbackId: String,
        istoAdd: Boolean
    ): Single<Boolean> {
        // istoAdd chooses between the bulk add and bulk remove calls, each given a single-item id
        // list and the same callbackId.
        return if(istoAdd) {
            BulkRequestsApollo.bulkAddTracksToVoloco(callbackId = callbackId, itemIds = listOf(trackID))
        } else {
            BulkRequestsApollo.bulkRemoveTracksToVoloco(callbackId = callbackId, itemIds = listOf(trackID))
        }
    }

    override fun updateTrackVisibility(
        trackID: String,
        trackVisibility: ContentVisibility
    ): Single<TrackReview> {
        return TracksRequestsApollo.updateTrackForReview(
            TracksRequestsApollo.PostParams {
                trackId = trackID
                // The value sent is the visibility property of the given ContentVisibility.
                trackInput = TrackInput(visibility = Optional.presentIfNotNull(trackVisibility.visibility))
            }
        ).map { TrackReview.initWith(it) }
    }

    // Deleting is not performed here; always reports false
    override fun deleteTrack(trackID: String): Single<Boolean> {
        return Single.just(false)
    }

    override fun removeFromTrackList(trackListID: String, trackID: String): Single<String> {
        return TracksRequestsApollo.removeTrackFromTrackList(trackListID, trackID)
    }

    override fun setInventoryTrackPosition(
        next: String?,
        previous: String?,
        id: String
    ): Single<String> {
        return TracksRequestsApollo.setInventoryTrackPosition(next, previous, id)
    }

    override fun publish(
        form: TrackForm,
        prePublishedContentIdTrackInput: PrePublishedContentIdTrackInput?
    ): Single<TrackForm> {
        // The result is mapped with null as the second initWith argument, so unlike updateTrack no
        // related-videos request is made.
        return TracksRequestsApollo.publish(
            TracksRequestsApollo.PostParams {
                trackId = form.id
                trackInput = form.getTrackInput()
                this.prePublishedContentIdTrackInput = prePublishedContentIdTrackInput
            }
        ).map { TrackForm.initWith(it, null) }
    }

    override fun updatePreservedTracks(trackList: List<String>): Single<String> {
        return TracksRequestsApollo.updatePreservedTracks(trackList)
    }

    override fun getPreservedTracks(): Single<List<TrackReview>> {
        // Unlike getTracks, every fragment is mapped and nothing is filtered out.
        return TracksRequestsApollo.getPreservedTracks()
            .map { fragmentsList -> fragmentsList.map { TrackReview.initWith(it) } }
    }

    override fun canCreateTrack(): Single<Boolean> {
        return TracksRequestsApollo.getCanCreateTrackQuery()
    }

    override fun attachVideoToTrack(trackID: String, videoID: String): Single<String> {
        return VideosRequestsApollo.attachVideoToTrack(trackID, videoID)
    }

    override fun detachVideoFromTrack(trackID: String, videoID: String): Single<String> {
        return VideosRequestsApollo.detachVideoFromTrack(trackID, videoID)
    }

    override fun attachArtworkFile(trackID: String, assetID: String): Single<String> {
        // Artwork goes through ContentRequestsApollo with a generic itemId, whereas the audio and
        // stems attachments below use TracksRequestsApollo.
        return ContentRequestsApollo.attachContentArtworkFile(
            ContentRequestsApollo.PostFileParams.build {
                itemId = trackID
                assetId = assetID
            }
        )
    }

    override fun attachMainAudioFile(trackID: String, assetID: String): Single<String> {
        return TracksRequestsApollo.attachMainAudioFile(
            TracksRequestsApollo.PostFileParams.build {
                // The this. qualifier is needed because the parameter trackID shadows the
                // builder's property of the same name.
                this.trackID = trackID
                assetId = assetID
            }
        )
    }

    override fun detachMainAudioFile(trackID: String): Single<String> {
        return TracksRequestsApollo.detachMainAudioFile(trackID)
    }

    override fun attachTagAudioFile(trackID: String, assetID: String): Single<String> {
        return TracksRequestsApollo.attachTagAudioFile(
            TracksRequestsApollo.PostFileParams.build {
                this.trackID = trackID
                assetId = assetID
            }
        )
    }

    override fun detachTagAudioFile(trackID: String): Single<String> {
        return TracksRequestsApollo.detachTagAudioFile(trackID)
    }

    override fun attachStemsFile(trackID: String, assetID: String): Single<String> {
        return TracksRequestsApollo.attachStemsFile(
            TracksRequestsApollo.PostFileParams.build {
                this.trackID = trackID
                assetId = assetID
            }
        )
    }

    override fun detachStemsFile(trackID: String): Single<String> {
        return TracksRequestsApollo.detachStemsFile(trackID)
    }

    fun subscribeTrackBundle(trackID: String): Flowable<TrackBundle> {
        // Emits one TrackBundle for each subscription event for this track.
        return TracksRequestsApollo.subscribeTrackBundle(trackID)
            .map { TrackBundle.initWith(it) }
    }

    fun getRelatedVideosForTrack(trackID: String): Single<List<VideoForm>> {
        // Each video fragment becomes a VideoForm; the list order follows the response.
        return VideosRequestsApollo.getVideosForTrackID(trackID).map {
            it.map { fragment -> VideoForm.initWith(fragment) }
        }
    }

    private fun getRelatedVideosForTrackForm(trackFormFragment: TrackFormFragment?): Single<TrackForm> {

        // let returns from the function on a non-null id; a null fragment or id throws
        // immediately, which becomes an onError when this runs inside a caller's flatMap.
        trackFormFragment?.id?.let {
            return VideosRequestsApollo.getVideosForTrackID(it).map {
                // The original fragment and the fetched video list are combined into the returned
                // form.
                TrackForm.initWith(trackFormFragment, it)
            }
        }?: throw ParsingException.decodingException(trackFormFragment.toString(), "TrackFormFragment.id is Null")
    }

    fun getRelatedVideosForTrackDetails(id:String?): Single<RelatedVideosForm> {

        // A null id throws synchronously, before any Single exists, so callers must catch it
        // rather than rely on onError.
        return id?.let {
            VideosRequestsApollo.getVideosForTrackID(it).map {
                RelatedVideosForm.initWith(it)
            }
        } ?: throw ParsingException.decodingException(id.toString(), "RelatedVideo id is Null")
    }

    fun getThirdSampleLoopFragment(id:String?): Single<List<ThirdPartyLoopForm>> {
            // As above, a null id throws at call time, before a Single is built.
            return id?.let {
                TracksRequestsApollo.getThirdPartyLoopsAndSampleTrack(it)
                    .map {  fragment ->
                        fragment.thirdPartyLoopsAndSample?.mapIndexedNotNull {
                                // index counts positions in the raw list, including nulls and
                                // dropped items, so [a, null, b] passes indices 0 and 2; a null
                                // loop list yields an empty result.
                                index, data ->
                            ThirdPartyLoopForm.initWith(index, data?.thirdPartyLoopAndSampleFragment)
                        } ?: emptyList()
                    }
            } ?: throw ParsingException.decodingException(id.toString(), "RelatedVideo id is Null")

    }

    fun getTrackDetails(trackID: String): Single<TrackDetails> {
        // Maps the details response straight into TrackDetails, with no follow-up request.
        return TracksRequestsApollo.getTrackDetails(trackID)
            .map { TrackDetails.initWith(it) }
    }
}
