/*
 * Wraps the track-related GraphQL queries, mutations and one subscription as functions on a
 * companion object. Each function builds a generated operation, runs it on the shared Apollo
 * client through the querySingleRx2, mutationRx2 or subscriptionRx2 extension, and maps the
 * response data to one fragment or value in a lambda. Callers fill Params, PostParams or
 * PostFileParams through their builder lambdas before passing them in. Most mappers throw
 * ParsingException when the expected field is missing, while a few return a default instead.
 */
package com.galvoto.studioapi.tracks

import com.apollographql.apollo3.api.Optional
import com.galvoto.CanCreateTrackQuery
import com.galvoto.GetEligibleTracksForContentIdQuery
import com.galvoto.GetPreservedTracksQuery
import com.galvoto.GetPublicTrackShareUrlQuery
import com.galvoto.GetPublishTrackQuery
import com.galvoto.GetThirdPartyLoopsAndSampleTrackQuery
import com.galvoto.GetTrackContractsQuery
import com.galvoto.GetTrackDetailsQuery
import com.galvoto.GetTrackFullInformationQuery
import com.galvoto.GetTrackQuery
import com.galvoto.GetTracksQuery
import com.galvoto.GetTracksToTrackListQuery
import com.galvoto.PostAttachMainAudioFileMutation
import com.galvoto.PostAttachStemsFileMutation
import com.galvoto.PostAttachTagAudioFileMutation
import com.galvoto.PostCreateTrackMutation
import com.galvoto.PostDetachMainAudioFileMutation
import com.galvoto.PostDetachStemsFileMutation
import com.galvoto.PostDetachTagAudioFileMutation
import com.galvoto.PostPublishTrackMutation
import com.galvoto.PostSetInventoryTrackPositionMutation
import com.galvoto.PostUpdateTrackForFormMutation
import com.galvoto.PostUpdateTrackForReviewMutation
import com.galvoto.RemoveTrackFromTrackListMutation
import com.galvoto.TrackBundleSubscription
import com.galvoto.UpdatePreservedTracksMutation
import com.galvoto.api.APIWrapper
import com.galvoto.api.FilterSuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.api.extensions.subscriptionRx2
import com.galvoto.fragment.ContentTrackBundleFragment
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.fragment.PageTrackFragment
import com.galvoto.fragment.PageTracksFromTrackListFragment
import com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment
import com.galvoto.fragment.TrackDetailsFragment
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.fragment.TrackFragment
import com.galvoto.fragment.TrackReviewFragment
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.type.PrePublishedContentIdTrackInput
import com.galvoto.type.TrackInput
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The constructor is private, so the only instance is the one Holder creates, and callers use the
 * companion functions.
 */
class TracksRequestsApollo private constructor() {


    /**
     * The custom getter reads APIWrapper.API.apolloClient on every access, so each request uses
     * whatever client is set there at call time.
     */
    private val apolloClient
        get() = APIWrapper.API.apolloClient


    /**
     * size, page and filters come from FilterSuperParams and feed the list queries. As a data
     * class whose only constructor property is the init lambda, equals and hashCode compare that
     * lambda, not trackId or the inherited fields.
     */
    data class Params(private val init: Params.() -> Unit) : FilterSuperParams() {

        var trackId: String = ""
        /**
         * This block runs after trackId gets its default, because initializers run in source
         * order, so an assignment made inside the lambda is kept.
         */
        init {
            this.init()
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    object Post {
        const val DIRECTION = ""
        const val KEYWORD = "query"
        const val STATUS = "status"
        const val VISIBILITY = "visibility"
    }

    /**
     * trackInput is lateinit, so the builder lambda must set it before updateTrackForReview,
     * updateTrackForForm or publish read it. Otherwise building the mutation throws
     * UninitializedPropertyAccessException.
     */
    class PostParams(private val init: PostParams.() -> Unit){
        var trackId: String = ""
        lateinit var trackInput: TrackInput

        /**
         * Left null, this becomes Optional.Absent through presentIfNotNull, so the argument is
         * omitted from the form and publish mutations.
         */
        var prePublishedContentIdTrackInput: PrePublishedContentIdTrackInput? = null
        init {
            this.init()
        }

        companion object {
            fun build(init: PostParams.() -> Unit) = PostParams(init)
        }

    }

    /**
     * Both fields are lateinit and must be set in the lambda. The attach mutations take assetId
     * before trackID.
     */
    class PostFileParams(private val init: PostFileParams.() -> Unit){
        lateinit var trackID: String
        lateinit var assetId: String

        init {
            this.init()
        }

        companion object {
            fun build(init: PostFileParams.() -> Unit) = PostFileParams(init)
        }
    }

    companion object {
        private const val TAG = "TRACKS_REQ_APOLLO"
        /**
         * Holder.INSTANCE is created on first access of this lazy property, which happens on the
         * first call to any companion function.
         */
        private val instance: TracksRequestsApollo by lazy { Holder.INSTANCE }

        /**
         * Reads the top-level track field, not the member inventory path used by getTrackReview.
         */
        fun getTrack(trackId: String): Single<TrackFragment> = instance.apolloClient.querySingleRx2(GetPublishTrackQuery(trackId)) {
            return@querySingleRx2 it.track?.trackFragment ?: throw ParsingException.decodingException(it.toString(), "trackFragment is null")
        }

        /**
         * Takes size, page and filters from Params. The generated query takes size before page.
         */
        fun getTracks(params: Params): Single<PageTrackFragment> =
            instance.apolloClient.querySingleRx2(GetTracksQuery(params.size,params.page, params.filters)){
                return@querySingleRx2 it.member?.inventory?.tracks?.pageTrackFragment ?: throw ParsingException.decodingException(it.toString(), "PageTrackFragment is null")
        }

        /**
         * Runs the same query as the Params overload, with the values passed directly. Note the
         * swap: page comes first here, but size comes first in the query constructor.
         */
        fun getTracks(page: Int, size: Int, filters: Map<String, String?>): Single<PageTrackFragment> =
            instance.apolloClient.querySingleRx2(GetTracksQuery(size,page, filters)){
                return@querySingleRx2 it.member?.inventory?.tracks?.pageTrackFragment ?: throw ParsingException.decodingException(it.toString(), "PageTrackFragment is null")
            }

        /**
         * Looks the track up under the member's inventory, so the response must contain member,
         * inventory and track for a result.
         */
        fun getTrackReview(trackId: String): Single<TrackReviewFragment> = instance.apolloClient.querySingleRx2(GetTrackQuery(trackId)) {
            return@querySingleRx2 it.member?.inventory?.track?.trackReviewFragment ?: throw ParsingException.decodingException(it.toString(), "TrackReviewFragment is null")

        }

        /**
         * Uses the top-level track of the share-URL query, so no member inventory is involved.
         */
        fun getPublicTrack(trackId: String): Single<TrackReviewFragment> = instance.apolloClient.querySingleRx2(GetPublicTrackShareUrlQuery(trackId)) {
            return@querySingleRx2 it.track?.trackReviewFragment ?: throw ParsingException.decodingException(it.toString(), "TrackReviewFragment is null")

        }

        fun getTrackDetails(trackId: String): Single<TrackDetailsFragment> = instance.apolloClient.querySingleRx2(GetTrackDetailsQuery(trackId)) {
            return@querySingleRx2 it.member?.inventory?.track?.trackDetailsFragment ?: throw ParsingException.decodingException(it.toString(), "TrackReviewFragment is null")

        }

        /**
         * Only a null fragment anywhere along member, inventory and track throws.
         */
        fun getThirdPartyLoopsAndSampleTrack(trackId: String): Single<ThirdPartyLoopsAndSampleTrackFragment> = instance.apolloClient.querySingleRx2(GetThirdPartyLoopsAndSampleTrackQuery(trackId)) {
            return@querySingleRx2 it.member?.inventory?.track?.thirdPartyLoopsAndSampleTrackFragment ?: throw ParsingException.decodingException(it.toString(), "thirdPartyLoopsAndSampleTrackFragment is null")

        }

        /**
         * Never throws. Either half of the pair can be null. Each video entry is mapped in place
         * with nulls kept, so [a, null] yields [aFragment, null] and the positions match the
         * response.
         */
        fun getTrackFullInformation(trackId: String): Single<Pair<TrackFormFragment?, List<VideoReviewFragment?>?>> = instance.apolloClient.querySingleRx2(GetTrackFullInformationQuery(trackId)) {
           val trackFormFragment = it.member?.inventory?.track?.trackFormFragment
           val videoReview = it.listVideosByItem?.map { videoReview ->  videoReview?.videoReviewFragment  }
           return@querySingleRx2 Pair(trackFormFragment,videoReview)
        }

        /**
         * The query takes trackId, size, page, and the page sits under attachedContractsEnabled.
         */
        fun getTrackContracts(trackId: String, page: Int, size: Int): Single<PageInventoryContractReviewFragment> = instance.apolloClient.querySingleRx2(GetTrackContractsQuery(trackId, size, page)){
            return@querySingleRx2 it.member?.inventory?.track?.attachedContractsEnabled?.pageInventoryContractReviewFragment ?: throw ParsingException.decodingException(it.toString(), "pageInventoryContractReviewFragment is null")
        }

        fun getPreservedTracks() : Single<List<TrackReviewFragment>> = instance.apolloClient.querySingleRx2(GetPreservedTracksQuery()){
            // mapNotNull drops null entries, so [x, null] gives [xFragment], and an empty list is
            // a normal result. Only a null list throws. The inner it shadows the outer one, but
            // the it in the throw is the response data.
            return@querySingleRx2 it.member?.inventory?.preservedTracks?.mapNotNull { it?.trackReviewFragment } ?: throw ParsingException.decodingException(it.toString(), "PreservedTracks is null")
        }

        fun getCanCreateTrackQuery(): Single<Boolean> = instance.apolloClient.querySingleRx2(CanCreateTrackQuery()) {
            // A null canCreateTrack is treated as true, so a missing value allows creation.
            return@querySingleRx2 it.canCreateTrack ?: true
        }

        /**
         * Sends trackId and the required trackInput, then reads the saved track as a review
         * fragment.
         */
        fun updateTrackForReview(postParams: PostParams): Single<TrackReviewFragment> = instance.apolloClient.mutationRx2(PostUpdateTrackForReviewMutation(postParams.trackId, postParams.trackInput)){
            return@mutationRx2 it.saveTrack?.trackReviewFragment ?: throw ParsingException.decodingException(it.toString(), "TrackReviewFragment is null")
        }

        /**
         * Runs the same saveTrack field as updateTrackForReview but selects the form fragment, and
         * adds the optional pre-published content ID input.
         */
        fun updateTrackForForm(postParams: PostParams): Single<TrackFormFragment> = instance.apolloClient.mutationRx2(PostUpdateTrackForFormMutation(postParams.trackId, postParams.trackInput, Optional.presentIfNotNull(postParams.prePublishedContentIdTrackInput))){
            return@mutationRx2 it.saveTrack?.trackFormFragment ?: throw ParsingException.decodingException(it.toString(), "TrackFormFragment is null")
        }

        /**
         * Takes no input and returns the new track's form fragment from addTrack.
         */
        fun create(): Single<TrackFormFragment> = instance.apolloClient.mutationRx2(PostCreateTrackMutation()){
            return@mutationRx2 it.addTrack?.trackFormFragment ?: throw ParsingException.decodingException(it.toString(), "TrackFormFragment is null")
        }

        /**
         * The result is the string field returned by attachMainAudioFile. A null value throws.
         */
        fun attachMainAudioFile(postFileParams: PostFileParams): Single<String> = instance.apolloClient.mutationRx2(PostAttachMainAudioFileMutation(postFileParams.assetId, postFileParams.trackID)) {
            return@mutationRx2 it.attachMainAudioFile ?: throw ParsingException.decodingException(it.toString(), "String is null")
        }

        fun attachStemsFile(postFileParams: PostFileParams): Single<String> = instance.apolloClient.mutationRx2(PostAttachStemsFileMutation(postFileParams.assetId, postFileParams.trackID)) {
            return@mutationRx2 it.attachStemsFile ?: throw ParsingException.decodingException(it.toString(), "String is null")
        }

        /**
         * The tag audio mutation's result is read from the attachStreamFile field.
         */
        fun attachTagAudioFile(postFileParams: PostFileParams): Single<String> = instance.apolloClient.mutationRx2(PostAttachTagAudioFileMutation(postFileParams.assetId, postFileParams.trackID)) {
            return@mutationRx2 it.attachStreamFile ?: throw ParsingException.decodingException(it.toString(), "String is null")
        }

        /**
         * The detach mutations need only the track ID, and each throws on a null result field.
         */
        fun detachMainAudioFile(trackId: String): Single<String> = instance.apolloClient.mutationRx2(PostDetachMainAudioFileMutation(trackId)) {
            return@mutationRx2 it.detachMainAudioFile ?: throw ParsingException.decodingException(it.toString(), "String is null")
        }

        /**
         * The tag audio detach result is read from detachStreamFile.
         */
        fun detachTagAudioFile(trackId: String): Single<String> = instance.apolloClient.mutationRx2(PostDetachTagAudioFileMutation(trackId)) {
            return@mutationRx2 it.detachStreamFile ?: throw ParsingException.decodingException(it.toString(), "String is null")
        }

        fun detachStemsFile(trackId: String): Single<String> = instance.apolloClient.mutationRx2(PostDetachStemsFileMutation(trackId)) {
            return@mutationRx2 it.detachStemsFile ?: throw ParsingException.decodingException(it.toString(), "String is null")
        }

        /**
         * Takes the same inputs as updateTrackForForm, but reads the result from publishTrack.
         */
        fun publish(params: PostParams): Single<TrackFormFragment> = instance.apolloClient.mutationRx2(PostPublishTrackMutation(params.trackId, params.trackInput, Optional.presentIfNotNull(params.prePublishedContentIdTrackInput))) {
            return@mutationRx2 it.publishTrack?.trackFormFragment ?: throw ParsingException.decodingException(it.toString(), "TrackFormFragment is null")
        }

        /**
         * Optional.Present wraps null too, so a null neighbour is sent as an explicit null, not
         * omitted. For example, next = null and previous = "b" sends next: null. A missing result
         * yields "" instead of throwing.
         */
        fun setInventoryTrackPosition(next: String?, previous: String?, id: String): Single<String> = instance.apolloClient.mutationRx2(PostSetInventoryTrackPositionMutation(Optional.Present(next), Optional.Present(previous), id)) {
            return@mutationRx2 it.setInventoryTrackPosition?.trackReviewFragment?.id ?: ""
        }

        /**
         * Falls back to "" when removeTrackListAsset is null, and does not throw.
         */
        fun removeTrackFromTrackList(trackListId: String, trackId: String): Single<String> = instance.apolloClient.mutationRx2(RemoveTrackFromTrackListMutation(trackListId, trackId)) {
            return@mutationRx2 it.removeTrackListAsset ?: ""
        }

        /**
         * The list, nulls included, is passed to the mutation as given, and a null result becomes
         * "".
         */
        fun updatePreservedTracks(trackList: List<String?>): Single<String> = instance.apolloClient.mutationRx2(UpdatePreservedTracksMutation(trackList)) {
            return@mutationRx2 it.updatePreservedTracks ?: ""
        }

        /**
         * The mapper runs for each subscription event. An event without a bundle fragment throws
         * ParsingException from that event's mapping.
         */
        fun subscribeTrackBundle(trackId: String): Flowable<ContentTrackBundleFragment> =
            instance.apolloClient.subscriptionRx2(TrackBundleSubscription(trackId)) {
                return@subscriptionRx2 it.subscribeTrack?.bundle?.contentTrackBundleFragment
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "contentTrackBundleFragment is null"
                    )
            }

        /**
         * Like getTracks, but trackListId is passed too and the page uses the track-list fragment.
         * The constructor order is size, page, filters, trackListId.
         */
        fun getTracksToTrackList(
            page: Int,
            size: Int,
            filters: Map<String, String?>,
            trackListId: String
        ): Single<PageTracksFromTrackListFragment> =
            instance.apolloClient.querySingleRx2(
                GetTracksToTrackListQuery(
                    size,
                    page,
                    filters,
                    trackListId
                )
            ) {
                return@querySingleRx2 it.member?.inventory?.tracks?.pageTracksFromTrackListFragment
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "PageTrackFragment is null"
                    )
            }

        /**
         * Uses Params like getTracks, but reads the top-level searchEligibleTracksForContentId
         * result, not the member inventory.
         */
        fun getEligibleTracksForContentId(params: Params): Single<PageTrackFragment> =
            instance.apolloClient.querySingleRx2(GetEligibleTracksForContentIdQuery(params.size,params.page, params.filters)){
                return@querySingleRx2 it.searchEligibleTracksForContentId?.pageTrackFragment ?: throw ParsingException.decodingException(it.toString(), "PageTrackFragment is null")
            }
    }

    /**
     * A nested object is initialized on first access, so INSTANCE is built once, when the lazy
     * instance first reads it.
     */
    private object Holder {
        val INSTANCE = TracksRequestsApollo()
    }

}
