/*
 * Exposes each track-list GraphQL query and mutation as an RxJava Single holding one fragment,
 * flag or string taken from the response data. Each companion function builds the generated
 * operation from its arguments and passes it to the querySingleRx2 or mutationRx2 extension on the
 * client. It also supplies a lambda that walks the nullable response path down to the wanted
 * value. If any link on that path is null, the lambda throws a ParsingException that carries the
 * response text. The single private instance exists only to reach the client, which is looked up
 * through APIWrapper on every access.
 */
package com.galvoto.studioapi.tracklist

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.BulkAddTracksToTrackListsMutation
import com.galvoto.CreateTrackListMutation
import com.galvoto.GetDefaultTrackListQuery
import com.galvoto.GetTrackListFormQuery
import com.galvoto.GetTrackListQuery
import com.galvoto.GetTrackListsQuery
import com.galvoto.GetTracksFromDefaultTrackListQuery
import com.galvoto.GetTracksFromTrackListQuery
import com.galvoto.PostSetArrangeTrackPositionMutation
import com.galvoto.PostUpdateTrackListFeaturedMutation
import com.galvoto.PostUpdateTrackListFormMutation
import com.galvoto.PublishTrackListFormMutation
import com.galvoto.api.APIWrapper
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.PageTrackListAssetFragment
import com.galvoto.fragment.PageTrackListFragment
import com.galvoto.fragment.TrackListFormFragment
import com.galvoto.fragment.TrackListReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.type.TrackListInput
import io.reactivex.rxjava3.core.Single

/**
 * The constructor is private, so the only instance is the one created in Holder and reached
 * through the companion.
 */
class TrackListRequestsApollo private constructor() {

    /**
     * This property has no backing field, so each request calls APIWrapper.getAPI() again and
     * picks up whatever client it returns at that moment.
     */
    private val apolloClient: ApolloClient
        get() = APIWrapper.getAPI().apolloClient

    companion object {
        private const val TAG = "TRACK_LIST_REQ_APOLLO"

        /**
         * The first companion call creates the instance through Holder. The default synchronized
         * lazy gives every later call that same object.
         */
        private val instance: TrackListRequestsApollo by lazy {
            Holder.instance
        }

        /**
         * The generated query takes size before page, the reverse of this signature. A call with
         * page 2 and size 20 becomes GetTrackListsQuery(20, 2, filters).
         */
        fun getTrackLists(page: Int, size: Int, filters: Map<String, String>): Single<PageTrackListFragment> {
            return instance.apolloClient.querySingleRx2(GetTrackListsQuery(size, page, filters)) {
                it.member?.inventory?.trackLists?.pageTrackListFragment
                    ?: throw ParsingException.decodingException(it.toString(), "PageTrackListFragment is null")
            }
        }

        /**
         * The list is read under member.inventory by id. If member, inventory, trackList or the
         * fragment is missing, the lambda throws.
         */
        fun getTrackList(id: String): Single<TrackListReviewFragment> {
            return instance.apolloClient.querySingleRx2(GetTrackListQuery(id)) {
                it.member?.inventory?.trackList?.trackListReviewFragment
                    ?: throw ParsingException.decodingException(it.toString(), "PageTrackListFragment is null")
            }
        }

        /**
         * Unlike getTrackLists, this query takes page before size, in the same order as the
         * parameters.
         */
        fun getTracksFromTrackList(id: String, page: Int, size: Int): Single<PageTrackListAssetFragment> {
            return instance.apolloClient.querySingleRx2(GetTracksFromTrackListQuery(id, page, size)) {
                it.member?.inventory?.trackList?.assets?.pageTrackListAssetFragment
                    ?: throw ParsingException.decodingException(it.toString(), "pageTrackListAssetFragment is null")
            }
        }

        /**
         * The path starts at the top-level defaultTrackList rather than member.inventory, so no
         * list id is needed.
         */
        fun getTracksFromDefaultTrackList(page: Int, size: Int): Single<PageTrackListAssetFragment> {
            return instance.apolloClient.querySingleRx2(GetTracksFromDefaultTrackListQuery(page, size)) {
                it.defaultTrackList?.assets?.pageTrackListAssetFragment
                    ?: throw ParsingException.decodingException(it.toString(), "pageTrackListAssetFragment is null")
            }
        }

        fun getTrackListForm(id: String): Single<TrackListFormFragment> {
            return instance.apolloClient.querySingleRx2(GetTrackListFormQuery(id)) {
                it.member?.inventory?.trackList?.trackListFormFragment
                    ?: throw ParsingException.decodingException(it.toString(), "trackListFormFragment is null")
            }
        }

        /**
         * This reads the same top-level defaultTrackList as getTracksFromDefaultTrackList, but
         * selects the review fragment instead of its assets.
         */
        fun getDefaultTrackList(): Single<TrackListReviewFragment> {
            return instance.apolloClient.querySingleRx2(GetDefaultTrackListQuery()) {
                it.defaultTrackList?.trackListReviewFragment
                    ?: throw ParsingException.decodingException(it.toString(), "trackListFormFragment is null")
            }
        }

        /**
         * The Boolean is the featured value that saveTrackList returns after the save, not a
         * success flag.
         */
        fun updateTrackListFeatured(id: String, trackListInput: TrackListInput): Single<Boolean> {
            return instance.apolloClient.mutationRx2(PostUpdateTrackListFeaturedMutation(id, trackListInput)) {
                it.saveTrackList?.featured
                    ?: throw ParsingException.decodingException(it.toString(), "TrackList failed")
            }
        }

        /**
         * The mutation takes the track-list ids before the track ids, the reverse of this
         * signature. Because callbackId is non-null, presentIfNotNull always wraps it as present.
         */
        fun bulkAddTracksToTrackListsMutation(callbackId: String, trackIds: List<String>, trackListIds: List<String>): Single<String> {
            return instance.apolloClient.mutationRx2(BulkAddTracksToTrackListsMutation(Optional.presentIfNotNull(callbackId), trackListIds, trackIds)) {
                it.bulkAddTracksToTrackLists
                    ?: throw ParsingException.decodingException(it.toString(), "bulkAddTracksToTrackLists failed")
            }
        }

        fun setArrangeTrackPosition(trackListId: String, trackId: String, next: String?, previous: String?): Single<String> {
            // Optional.Present is used even when next or previous is null. A missing neighbour is
            // therefore sent as an explicit null instead of being left out of the variables.
            return instance.apolloClient.mutationRx2(PostSetArrangeTrackPositionMutation(trackListId, Optional.Present(next), Optional.Present(previous), trackId)) {
                it.arrangeTrackListAssets
                    ?: throw ParsingException.decodingException(it.toString(), "arrangeTrackListAssets failed")
            }
        }

        /**
         * No input is sent, and the new list's form fragment is read from addTrackList.
         */
        fun createTrackList(): Single<TrackListFormFragment> {
            return instance.apolloClient.mutationRx2(CreateTrackListMutation()) {
                it.addTrackList?.trackListFormFragment
                    ?: throw ParsingException.decodingException(it.toString(), "trackListFormFragment failed")
            }
        }

        /**
         * This uses the same saveTrackList field as updateTrackListFeatured, but selects the whole
         * form fragment.
         */
        fun updateTrackListForm(trackListId: String, trackListInput: TrackListInput): Single<TrackListFormFragment> {
            return instance.apolloClient.mutationRx2(PostUpdateTrackListFormMutation(trackListId, trackListInput)) {
                it.saveTrackList?.trackListFormFragment
                    ?: throw ParsingException.decodingException(it.toString(), "trackListFormFragment failed")
            }
        }

        /**
         * This takes the same inputs as updateTrackListForm but runs the publish mutation and
         * reads publishTrackList.
         */
        fun publishTrackListForm(trackListId: String, trackListInput: TrackListInput): Single<TrackListFormFragment> {
            return instance.apolloClient.mutationRx2(PublishTrackListFormMutation(trackListId, trackListInput)) {
                it.publishTrackList?.trackListFormFragment
                    ?: throw ParsingException.decodingException(it.toString(), "trackListFormFragment failed")
            }
        }
    }

    /**
     * Holder holds the one TrackListRequestsApollo instance.
     */
    private object Holder {
        val instance = TrackListRequestsApollo()
    }
}
