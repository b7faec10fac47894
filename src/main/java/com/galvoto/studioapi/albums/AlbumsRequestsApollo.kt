/*
 * Wraps the album GraphQL queries and mutations behind static companion functions that return Rx2
 * streams through querySingleRx2 and mutationRx2. Each function builds a generated operation and
 * sends it through the shared Apollo client. A mapper lambda then takes the wanted fragment out of
 * the response data and throws ParsingException with the raw data text when any link in the chain
 * is null. Params and PostParams are filled by a builder lambda at construction, and their
 * lateinit fields must be set before any function that reads them runs.
 */
package com.galvoto.studioapi.albums

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.GetAlbumAssetsQuery
import com.galvoto.GetAlbumContractsQuery
import com.galvoto.GetAlbumFullInformationQuery
import com.galvoto.GetAlbumQuery
import com.galvoto.GetAlbumTracksQuery
import com.galvoto.GetAlbumsQuery
import com.galvoto.PostAddAlbumAssetMutation
import com.galvoto.PostAddAlbumAssetsMutation
import com.galvoto.PostCreateAlbumMutation
import com.galvoto.PostPublishAlbumMutation
import com.galvoto.PostRemoveAlbumAssetMutation
import com.galvoto.PostSetInventoryAlbumTrackPositionMutation
import com.galvoto.PostUpdateAlbumFormMutation
import com.galvoto.PostUpdateAlbumReviewMutation
import com.galvoto.api.APIWrapper
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.type.AlbumInput

class AlbumsRequestsApollo private constructor() {

    /**
     * Read from APIWrapper.API on every call instead of being cached, so each request uses
     * whatever client is current at that moment.
     */
    private fun getApolloClient(): ApolloClient = APIWrapper.API.apolloClient

    /**
     * This is a data class whose primary constructor holds only the builder lambda, so equals,
     * hashCode and toString look at that lambda and not at albumId or filters. page, size and
     * searchKeyword come from SearchSuperParams.
     */
    data class Params(private val init: Params.() -> Unit) : SearchSuperParams() {

        /**
         * If the builder never sets this, reading it throws UninitializedPropertyAccessException.
         * getAlbumTracks and getAlbumContracts read it; getAlbums does not.
         */
        lateinit var albumId: String
        /**
         * Defaults to empty and is passed unchanged into GetAlbumsQuery.
         */
        var filters: Map<String, String> = mutableMapOf()

        // Runs after the defaults above so the builder's values are kept
        init {
            init(this)
        }

        companion object {
            /**
             * Example: Params.build { albumId = "a1"; page = 0; size = 20 }.
             */
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    class PostParams(private val init: PostParams.() -> Unit) {

        /**
         * Defaults to an empty string, so setting it is optional. albumInput has no default, and
         * updateAlbumForReview, updateAlbumForForm and publishAlbum all read it.
         */
        var albumId = ""
        lateinit var albumInput: AlbumInput

        // Runs after the defaults above so the builder's values are kept
        init {
            init(this)
        }

        companion object {
            fun build(init: PostParams.() -> Unit) = PostParams(init)
        }
    }

    companion object {

        private const val TAG = "ALBUMS_REQ_APOLLO"

        /**
         * Kotlin lazy is synchronized by default, so Holder.INSTANCE is read once and then reused.
         */
        private val instance: AlbumsRequestsApollo by lazy { Holder.INSTANCE }


        //region Queries
        fun getAlbums(params: Params) = getAlbums(params.page, params.size, params.filters)

        /**
         * GetAlbumsQuery takes size before page, while this function takes page first. Keep the
         * order when editing.
         */
        fun getAlbums(page: Int, size: Int, filters: Map<String, String>) =
            instance.getApolloClient().querySingleRx2(GetAlbumsQuery(size, page, filters)) { data ->
                data.member?.inventory?.albums?.pageListAlbumFragment ?: throw ParsingException.decodingException(
                    data.toString(),
                    "PageAlbumFragment is null"
                )
            }

        /**
         * Returns the review fragment. A null member, inventory, album or fragment fails the
         * Single.
         */
        fun getAlbum(albumId: String) =
            instance.getApolloClient().querySingleRx2(GetAlbumQuery(albumId)) { data ->
                data.member?.inventory?.album?.albumReviewFragment ?: throw ParsingException.decodingException(
                    data.toString(),
                    "AlbumReviewFragment is null"
                )
            }

        /**
         * Returns the whole album object instead of one fragment. Only album and the links above
         * it are null-checked, despite the message text.
         */
        fun getAlbumFullInformation(albumId: String) =
            instance.getApolloClient().querySingleRx2(GetAlbumFullInformationQuery(albumId)) { data ->
                data.member?.inventory?.album
                    ?: throw ParsingException.decodingException(data.toString(), "AlbumFormFragment is null")
            }

        /**
         * The page and size here go to the query in the same order the function receives them.
         */
        fun getAlbumAssets(albumId: String, page: Int, size: Int) =
            instance.getApolloClient().querySingleRx2(GetAlbumAssetsQuery(albumId, page, size)) { data ->
                data.member?.inventory?.album?.assets?.pageAlbumAssetFragment
                    ?: throw ParsingException.decodingException(data.toString(), "PageAlbumAssetFragment is null")
            }

        /**
         * A null searchKeyword is sent as an empty string, so the query always gets a keyword
         * argument.
         */
        fun getAlbumTracks(params: Params) =
            instance.getApolloClient().querySingleRx2(
                GetAlbumTracksQuery(params.albumId, params.page, params.size, params.searchKeyword ?: "")
            ) { data ->
                data.member?.inventory?.album?.tracks?.pageTrackFragment
                    ?: throw ParsingException.decodingException(data.toString(), "PageTrackFragment is Null")
            }

        /**
         * As in GetAlbumsQuery, size comes before page. The result is read from the
         * attachedContractsEnabled connection.
         */
        fun getAlbumContracts(params: Params) =
            instance.getApolloClient().querySingleRx2(GetAlbumContractsQuery(params.albumId, params.size, params.page)) { data ->
                data.member?.inventory?.album?.attachedContractsEnabled?.pageInventoryContractReviewFragment
                    ?: throw ParsingException.decodingException(data.toString(), "PageTrackFragment- is null")
            }
        //endregion


        //region Mutations
        fun updateAlbumForReview(postParams: PostParams) =
            instance.getApolloClient().mutationRx2(PostUpdateAlbumReviewMutation(postParams.albumId, postParams.albumInput)) { data ->
                data.saveAlbum?.albumReviewFragment
                    ?: throw ParsingException.decodingException(data.toString(), "AlbumReviewFragment is null")
            }

        /**
         * Uses the same saveAlbum field as updateAlbumForReview but selects the form fragment.
         * Pick the function by the shape the caller needs.
         */
        fun updateAlbumForForm(postParams: PostParams) =
            instance.getApolloClient().mutationRx2(PostUpdateAlbumFormMutation(postParams.albumId, postParams.albumInput)) { data ->
                data.saveAlbum?.albumFormFragment
                    ?: throw ParsingException.decodingException(data.toString(), "AlbumFormFragment is null")
            }

        fun create() =
            instance.getApolloClient().mutationRx2(PostCreateAlbumMutation()) {
                // Sends no input. The new album's form fragment is the result, and a missing one
                // fails the stream.
                it.addAlbum?.albumFormFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "AlbumFormFragment is null"
                )
            }

        fun addAlbumAsset(albumId: String, trackId: String) =
            instance.getApolloClient().mutationRx2(PostAddAlbumAssetMutation(albumId, trackId)) {
                it.addAlbumAsset?.albumAssetFragment
                    ?: throw ParsingException.decodingException(it.toString(), "AlbumAssetFragment is null")
            }

        fun bulkAddTracksToAlbum(albumId: String, trackIds: List<String>) =
            instance.getApolloClient().mutationRx2(PostAddAlbumAssetsMutation(albumId, trackIds)) {
                // A null result becomes an empty string instead of an error, so the stream
                // succeeds and callers cannot tell a null from an empty value.
                it.bulkAddAlbumAssets ?: ""
            }

        fun removeAlbumAsset(assetId: String) =
            instance.getApolloClient().mutationRx2(PostRemoveAlbumAssetMutation(assetId)) {
                // Same mapping as the bulk add: a null result becomes an empty string, not a
                // failure.
                it.deleteAlbumAsset ?: ""
            }

        /**
         * next and previous are wrapped in Optional.Present even when they are null, so Apollo
         * sends an explicit null instead of omitting the argument.
         */
        fun setInventoryAlbumTrackPosition(next: String?, previous: String?, id: String) =
            instance.getApolloClient().mutationRx2(
                PostSetInventoryAlbumTrackPositionMutation(
                    Optional.Present(next),
                    Optional.Present(previous),
                    id
                )
            ) {
                it.setInventoryAlbumTrackPosition?.trackReviewFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "trackReviewFragment is null"
                )
            }

        /**
         * Needs both albumId and albumInput from PostParams. Returns the form fragment or fails
         * with ParsingException.
         */
        fun publishAlbum(params: PostParams) =
            instance.getApolloClient().mutationRx2(PostPublishAlbumMutation(params.albumId, params.albumInput)) {
                it.publishAlbum?.albumFormFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "AlbumFormFragment is null"
                )
            }
        //endregion
    }

    /**
     * Kotlin initializes this object on first access, which here happens only through the lazy
     * instance.
     */
    private object Holder {
        val INSTANCE = AlbumsRequestsApollo()
    }
}
