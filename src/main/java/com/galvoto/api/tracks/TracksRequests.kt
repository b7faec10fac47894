/*
 * Builds RxJava Singles for the track requests of the V2 REST API. Each public companion method
 * takes a params object filled by a builder lambda and turns its fields into query values on a
 * Retrofit Call. It then hands the Call to list or single, which wrap it in SingleV2Rx with
 * ResponseCallbackV2Rx and subscribe on the io scheduler; list also reduces the page to its plain
 * list. The Retrofit interface is created once, when the lazily made Holder instance is
 * constructed, and every call shares it.
 */
package com.galvoto.api.tracks

import com.galvoto.api.APIWrapper
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.app.enums.Sort
import com.galvoto.api.app.enums.TrackFields
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataMessageV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.global.GlobalPost
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.tracks.models.ToogleFeatureTrackResponse
import com.galvoto.api.tracks.models.UpdateTrackStemsRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Tracks of the REST API (V2): the user's own (me/tracks), a musician's or a playlist's (tracks),
 * one track, and featuring a track or setting its stems link. Lists are shaped like
 * TracksOldRequests.
 */
class TracksRequests private constructor() {

    companion object {
        /**
         * Resolved on first use of any request method; the Holder object then builds the one
         * TracksRequests and its Retrofit interface, which every method here reuses.
         */
        private val instance: TracksRequests by lazy { Holder.INSTANCE }

        /**
         * Lists tracks from me/tracks/. The two field lists go out comma-joined.
         * isStorePlaylistSearch is sent as true or not at all, because takeIf turns false into
         * null and Retrofit leaves null query values out. page and size become the list pointer
         * and limit.
         */
        fun getMeTracks(params: Params): Single<List<TrackAPI>> =
            list(
                instance.tracksInterface.getMeTracks(
                    params.retrieveType.value,
                    params.buildFields(),
                    params.buildTrackFields(),
                    params.trackType.tag,
                    params.sort?.value,
                    params.privateTracksHidden,
                    params.searchKeyword,
                    params.storePlaylistID,
                    params.isStorePlaylistSearch.takeIf { it },
                    params.page,
                    params.size
                )
            )

        /**
         * A musician's or a playlist's tracks, as the list type of the params says.
         */
        fun getTracks(params: Params): Single<List<TrackAPI>> =
            list(
                instance.tracksInterface.getTracks(
                    params.listType?.value,
                    params.musicianId,
                    params.storePlaylistID,
                    params.retrieveType.value,
                    params.buildFields(),
                    params.buildTrackFields(),
                    params.sort?.value,
                    params.privateTracksHidden,
                    params.searchKeyword,
                    params.page,
                    params.size
                )
            )

        /**
         * Tracks of the other musician of a new offer, with their licences and collaborators.
         */
        fun getNegotiationTracks(params: Params): Single<List<TrackAPI>> = getTracks(params)

        /**
         * Reads one track from track/ rather than me/track/, using only id and fields from the
         * params; updateTrackStems is not read here.
         */
        fun getNegotiationTrack(params: SingleParams): Single<TrackAPI> =
            single(instance.tracksInterface.getTrack(params.id, params.buildFields()))

        /**
         * Same shape as getNegotiationTrack, but against me/track/.
         */
        fun getTrackSingle(params: SingleParams): Single<TrackAPI> =
            single(instance.tracksInterface.getMeTrack(params.id, params.buildFields()))

        /**
         * Posts only the id to track/feature; the resulting state comes back in
         * ToogleFeatureTrackResponse as the server sends it.
         */
        fun toggleFeaturedTrack(params: PostParams): Single<ToogleFeatureTrackResponse> =
            SingleV2Rx.Builder<ToogleFeatureTrackResponse>()
                .setRequest(instance.tracksInterface.toggleFeaturedTrack(params.id))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())

        /**
         * Requires updateTrackStems to be set on the params: the !! throws NullPointerException
         * while the call is being built, before any Single is returned. The DataMessageV2 answer
         * is reduced to its message text.
         */
        fun updateTrackStems(params: SingleParams): Single<String> =
            SingleV2Rx.Builder<DataMessageV2>()
                .setRequest(instance.tracksInterface.updateTrackStems(params.id, params.updateTrackStems!!))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.message }

        /**
         * Shared by both list calls. The builder is typed with DataListV2, so the DataResponseV2
         * wrapper is gone by the time map runs; map then keeps only the list of the page.
         */
        private fun list(call: Call<DataResponseV2<DataListV2<TrackAPI>>>): Single<List<TrackAPI>> =
            SingleV2Rx.Builder<DataListV2<TrackAPI>>()
                .setRequest(call)
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.list }

        /**
         * Like list, but the payload is the track itself, so no map step is needed.
         */
        private fun single(call: Call<DataResponseV2<TrackAPI>>): Single<TrackAPI> =
            SingleV2Rx.Builder<TrackAPI>()
                .setRequest(call)
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
    }

    /**
     * Its value becomes the list_type query of getTracks; with no list type set, that query is
     * left out.
     */
    enum class ListType(val value: String) {
        MUSICIAN_PLAYLIST("musician_playlist")
    }

    /**
     * What a track list asks for: which tracks (retrieveType, trackType, sort, keyword, private
     * ones hidden or not), which parts of them (fields, trackFields), and for other lists whose
     * (listType with musicianId or storePlaylistID).
     */
    data class Params(private val init: Params.() -> Unit) : SearchSuperParams() {
        var retrieveType: RetrieveType = RetrieveType.ACTIVE
        /**
         * fields and trackFields go to the fields and track_fields queries. Both default to
         * DETAILS alone. An empty list joins to an empty string, which is still sent as an empty
         * query value rather than dropped.
         */
        var fields: List<TrackFields> = listOf(TrackFields.DETAILS)
        var trackFields: List<TrackFields> = listOf(TrackFields.DETAILS)
        var trackType: TrackType = TrackType.ALL
        /**
         * These nullable options stay out of the query until the builder sets them.
         */
        var sort: Sort? = null
        var privateTracksHidden: Boolean? = null
        var listType: ListType? = null
        var musicianId: Int? = null
        var storePlaylistID: Int? = null
        /**
         * Only getMeTracks reads this flag; getTracks never sends it.
         */
        var isStorePlaylistSearch: Boolean = false

        /**
         * Runs the builder lambda after the property initializers above, since Kotlin initializes
         * in textual order, so assignments in the lambda override the defaults. Moving this block
         * above the declarations would let the defaults overwrite them.
         */
        init {
            init()
        }

        /**
         * Joins the TrackFields values with commas; the query is marked encoded, so the commas
         * reach the server as they are.
         */
        fun buildFields(): String = fields.joinToString(",") { it.value }

        fun buildTrackFields(): String = trackFields.joinToString(",") { it.value }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    /**
     * Params for the single-track calls and the stems update; the private constructor leaves build
     * as the only way to make one.
     */
    class SingleParams private constructor() {
        /**
         * Stays 0 when the builder does not set it, and 0 is then sent as the id.
         */
        var id: Int = 0
        var fields: List<TrackFields> = listOf(TrackFields.DETAILS)
        var updateTrackStems: UpdateTrackStemsRequest? = null

        /**
         * The id property already has a JVM setter named setId, so this function needs another JVM
         * name to avoid a signature clash; Java callers see it as withId.
         */
        @JvmName("withId")
        fun setId(id: Int) {
            this.id = id
        }

        @JvmName("withFields")
        fun setFields(fields: List<TrackFields>) {
            this.fields = fields
        }

        fun buildFields(): String = fields.joinToString(",") { it.value }

        companion object {
            fun build(init: SingleParams.() -> Unit) = SingleParams().apply(init)
        }
    }

    /**
     * Only toggleFeaturedTrack uses it; id stays 0 unless the builder sets it.
     */
    class PostParams private constructor() {
        var id: Int = 0

        companion object {
            fun build(init: PostParams.() -> Unit) = PostParams().apply(init)
        }
    }

    /**
     * Query parameter names shared by the interface methods; the pointer and limit names come from
     * GlobalPost.
     */
    object Post {
        const val ID = "id"
        const val FIELDS = "fields"
        const val TRACK_FIELDS = "track_fields"
        const val RETRIEVE = "retrieve"
        const val TRACK_TYPE = "track_type"
        const val SORT = "sort"
        const val HIDE_PRIVATE_TRACKS = "hide_private_tracks"
        const val SEARCH_KEYWORD = "search_keyword"
        const val LIST_TYPE = "list_type"
        const val MUSICIAN_ID = "musician_id"
        const val STORE_PLAYLIST_ID = "store_playlist_id"
        const val STORE_PLAYLIST_SEARCH = "store_playlist_search"
    }

    /**
     * Each method returns a Call that list, single or the SingleV2Rx builders pass on. Paths are
     * relative to the base URL set on the Retrofit builder below.
     */
    private interface TracksInterface {
        /**
         * retrieve, fields, trackFields, trackType, pointer and limit are always sent; each
         * nullable parameter is omitted from the URL when null.
         */
        @GET("me/tracks/")
        fun getMeTracks(
            @Query(Post.RETRIEVE) retrieve: String,
            @Query(Post.FIELDS, encoded = true) fields: String,
            @Query(Post.TRACK_FIELDS, encoded = true) trackFields: String,
            @Query(Post.TRACK_TYPE) trackType: String,
            @Query(Post.SORT) sort: String?,
            @Query(Post.HIDE_PRIVATE_TRACKS) hidePrivateTracks: Boolean?,
            @Query(Post.SEARCH_KEYWORD) searchKeyword: String?,
            @Query(Post.STORE_PLAYLIST_ID) storePlaylistId: Int?,
            @Query(Post.STORE_PLAYLIST_SEARCH) storePlaylistSearch: Boolean?,
            @Query(GlobalPost.LIST_POINTER) pointer: Int,
            @Query(GlobalPost.LIST_LIMIT) limit: Int
        ): Call<DataResponseV2<DataListV2<TrackAPI>>>

        @GET("tracks/")
        fun getTracks(
            @Query(Post.LIST_TYPE) listType: String?,
            @Query(Post.MUSICIAN_ID) musicianId: Int?,
            @Query(Post.STORE_PLAYLIST_ID) storePlaylistId: Int?,
            @Query(Post.RETRIEVE) retrieve: String,
            @Query(Post.FIELDS, encoded = true) fields: String,
            @Query(Post.TRACK_FIELDS, encoded = true) trackFields: String,
            @Query(Post.SORT) sort: String?,
            @Query(Post.HIDE_PRIVATE_TRACKS) hidePrivateTracks: Boolean?,
            @Query(Post.SEARCH_KEYWORD) searchKeyword: String?,
            @Query(GlobalPost.LIST_POINTER) pointer: Int,
            @Query(GlobalPost.LIST_LIMIT) limit: Int
        ): Call<DataResponseV2<DataListV2<TrackAPI>>>

        @GET("track/")
        fun getTrack(
            @Query(Post.ID) id: Int,
            @Query(Post.FIELDS, encoded = true) fields: String
        ): Call<DataResponseV2<TrackAPI>>

        @GET("me/track/")
        fun getMeTrack(
            @Query(Post.ID) id: Int,
            @Query(Post.FIELDS, encoded = true) fields: String
        ): Call<DataResponseV2<TrackAPI>>

        /**
         * A POST that carries the id as a query value and has no body.
         */
        @POST("track/feature")
        fun toggleFeaturedTrack(@Query(Post.ID) id: Int): Call<DataResponseV2<ToogleFeatureTrackResponse>>

        /**
         * The header declares the body as JSON, which the Moshi converter writes from the request
         * object.
         */
        @POST("me/track/stems")
        @Headers("Content-Type: application/json")
        fun updateTrackStems(
            @Query(Post.ID) id: Int,
            @Body request: UpdateTrackStemsRequest
        ): Call<DataResponseV2<DataMessageV2>>
    }

    /**
     * Kotlin initializes this object on first access, which happens through the lazy instance in
     * the companion.
     */
    private object Holder {
        val INSTANCE = TracksRequests()
    }

    /**
     * Built during construction of the single instance. It shares the OkHttp client and Moshi
     * converter factory from APIWrapper.API with the other request classes.
     */
    private val tracksInterface: TracksInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(TracksInterface::class.java)
}
