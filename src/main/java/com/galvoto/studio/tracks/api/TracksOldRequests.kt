/*
 * Wraps the legacy track endpoints in static functions that return RxJava Singles, all backed by
 * one lazily built Retrofit service. Callers fill a Params, CreateParams or BulkParams object
 * through a builder lambda, and a companion function reads the fields it needs. Each function
 * creates the Retrofit Call at once, hands it to SingleV2Rx with a ResponseCallbackV2Rx handler,
 * subscribes on the io scheduler and maps the payload into a model or a Boolean. Track creation is
 * two requests in order: a create call, then a metadata update started from its response.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.SuperParams
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.app.enums.Sort
import com.galvoto.api.app.enums.TrackFields
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataMessageV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.models.TrackAPI
import com.galvoto.studio.api.API
import com.galvoto.studio.tracks.api.requests.BulkAvailabilityUpdateRequest
import com.galvoto.studio.tracks.api.requests.BulkCollaboratorsUpdateRequest
import com.galvoto.studio.tracks.api.requests.BulkDescriptionUpdateRequest
import com.galvoto.studio.tracks.api.requests.BulkFreeDownloadUpdateRequest
import com.galvoto.studio.tracks.api.requests.BulkGenreUpdateRequest
import com.galvoto.studio.tracks.api.requests.BulkMoodUpdateRequest
import com.galvoto.studio.tracks.api.requests.BulkReleaseDateUpdateRequest
import com.galvoto.studio.tracks.api.requests.BulkSongPriceUpdateRequest
import com.galvoto.studio.tracks.api.requests.BulkTagsUpdateRequest
import com.galvoto.studio.tracks.api.requests.BulkTrackPriceUpdateRequest
import com.galvoto.studio.tracks.api.requests.BulkTrackRequest
import com.galvoto.studio.tracks.api.requests.BulkVisibilityUpdateRequest
import com.galvoto.studio.tracks.api.responses.BulkAvailabilityUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkCollaboratorsUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkDescriptionUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkFreeDownloadUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkGenreUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkMoodUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkReleaseDateUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkSongPriceUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkTagsUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkTrackPriceUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkVisibilityUpdateResponse
import com.galvoto.studio.tracks.api.responses.TrackCreationResponse
import com.galvoto.studio.tracks.api.responses.TrackFormAPI
import com.galvoto.studio.tracks.api.responses.TrackParsing
import com.galvoto.studio.tracks.api.responses.TrackResponse
import com.galvoto.studio.tracks.api.responses.TrackUpdateResponse
import com.galvoto.studio.tracks.models.DeleteTrackResponse
import com.galvoto.studio.tracks.models.Track
import com.galvoto.studio.tracks.models.form.TrackForm
import com.squareup.moshi.Json
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Has a private constructor, so the only instance is the one Holder creates; the companion
 * functions reach it through their lazy INSTANCE.
 */
@Deprecated("Remove after  Refactor")
class TracksOldRequests private constructor() {
    /**
     * Built once when the single instance is constructed, against a fixed base URL. It reuses the
     * OkHttp client and Moshi converter from API.instance, so API.instance must be usable before
     * the first request here. The service methods return plain Call objects, which SingleV2Rx
     * wraps.
     */
    private val tracksRequestsInterface: TracksRequestsInterface =
        Retrofit.Builder()
            .baseUrl("https://main.v2.galvoto.com/")
            .client(
                API.instance.okHttpClient
            )
            .addConverterFactory(
                API.instance.defaultMoshiConverterFactory
            )
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.create()
            )
            .build()
            .create(TracksRequestsInterface::class.java)

    /**
     * The JVM creates INSTANCE on first access to Holder, which happens through the companion's
     * lazy property.
     */
    object Holder {
        val INSTANCE = TracksOldRequests()
    }

    /**
     * The init lambda runs inside the constructor, after the property defaults are set, so
     * anything it assigns overrides them. Because the lambda is the only primary-constructor
     * property, the generated equals, hashCode and toString look at the lambda alone, not at id,
     * action or trackForm.
     */
    data class CreateParams(private val init: CreateParams.() -> Unit) {
        /**
         * Sent as the id query of the update call; 0 is sent as-is if never assigned.
         */
        var id: Int = 0
        /**
         * When null, Retrofit leaves the action query out of the update request.
         */
        var action: Action? = null
        /**
         * Read by updateTrack through TrackFormAPI.initWith, so it must be assigned in the lambda
         * or that call throws UninitializedPropertyAccessException.
         */
        lateinit var trackForm: TrackForm

        init {
            this.init()
        }

        companion object {
            fun build(init: CreateParams.() -> Unit) = CreateParams(init)
        }
    }

    /**
     * Uses the same lambda-in-init pattern; page and size come from SuperParams and become
     * list_pointer and list_limit in the list request.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        var retrieve: RetrieveType = RetrieveType.ACTIVE
        /**
         * Joined by buildFields into the fields query, separately from trackFields, which goes to
         * track_fields.
         */
        var fields: List<TrackFields> = listOf(TrackFields.DETAILS)
        var trackFields: List<TrackFields> = listOf(TrackFields.DETAILS)
        var trackType: TrackType = TrackType.ALL
        /**
         * Null sort, hidePrivateTracks and searchKeyword are all dropped from the query by
         * Retrofit.
         */
        var sort: Sort? = null

        var searchKeyword: String? = null
        var hidePrivateTracks: Boolean? = null
        /**
         * Read only by getTrackMetadata.
         */
        var trackID: Int = 0

        /**
         * Only bulkDeleteTracks reads it, and it throws if it is unset there.
         */
        lateinit var requestTrackDelete: BulkTrackRequest

        init {
            this.init()
        }

        /**
         * For two entries whose values are "a" and "b" this gives "a,b"; an empty list gives an
         * empty string. The query is declared encoded, so the commas are sent unescaped.
         */
        fun buildTrackFields(): String {
            return trackFields.joinToString(",") { it.value }
        }

        fun buildFields(): String {
            return fields.joinToString(",") { it.value }
        }

        /**
         * Copies only fields, hidePrivateTracks, sort, trackFields, page, size and retrieve.
         * searchKeyword, trackType and trackID fall back to defaults, and requestTrackDelete stays
         * unset. The two lists are assigned by reference, so the copy holds the same List
         * instances.
         */
        fun duplicate(): Params {
            return build {
                this@build.fields = this@Params.fields
                this@build.hidePrivateTracks = this@Params.hidePrivateTracks
                this@build.sort = this@Params.sort
                this@build.trackFields = this@Params.trackFields
                this@build.page = this@Params.page
                this@build.size = this@Params.size
                this@build.retrieve = this@Params.retrieve
            }
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    /**
     * Each bulk function reads exactly one of these lateinit requests, so a caller sets only the
     * one for the call it makes.
     */
    class BulkParams private constructor(private val init: BulkParams.() -> Unit) {
        lateinit var bulkAvailabilityUpdateRequest: BulkAvailabilityUpdateRequest
        lateinit var bulkCollaboratorsUpdateRequest: BulkCollaboratorsUpdateRequest
        lateinit var bulkDescriptionUpdateRequest: BulkDescriptionUpdateRequest
        lateinit var bulkFreeDownloadUpdateRequest: BulkFreeDownloadUpdateRequest
        lateinit var bulkGenreUpdateRequest: BulkGenreUpdateRequest
        lateinit var bulkMoodUpdateRequest: BulkMoodUpdateRequest
        lateinit var bulkReleaseDateUpdateRequest: BulkReleaseDateUpdateRequest
        lateinit var bulkSongPriceUpdateRequest: BulkSongPriceUpdateRequest
        lateinit var bulkTagsUpdateRequest: BulkTagsUpdateRequest
        lateinit var bulkTrackPriceUpdateRequest: BulkTrackPriceUpdateRequest
        lateinit var bulkVisibilityUpdateRequest: BulkVisibilityUpdateRequest

        init {
            this.init()
        }

        companion object {
            fun build(init: BulkParams.() -> Unit) = BulkParams(init)
        }
    }

    /**
     * Query parameter names shared by the Retrofit annotations below.
     */
    object Post {
        const val ACTION = "action"
        const val ID = "id"
        const val RETRIEVE = "retrieve"
        const val TRACK_TYPE = "track_type"
        const val SORT = "sort"
        const val SEARCH_KEYWORD = "search_keyword"
        const val HIDE_PRIVATE_TRACKS = "hide_private_tracks"
        const val FIELDS = "fields"
        const val TRACK_FIELDS = "track_fields"
    }

    /**
     * Moshi serializes this under the key "filename"; createTrack always builds it with no
     * arguments, so the default name is what gets sent.
     */
    private class FileName(
        @Json(name = "filename")
        val filename: String = "new-track.mp3"
    )

    /**
     * Retrofit generates the implementation. Each method only builds a Call, and nothing goes over
     * the network until SingleV2Rx runs it.
     */
    private interface TracksRequestsInterface {
        @POST("track/delete")
        fun deleteTrack(@Query(Post.ID) id: Int): Call<DataResponseV2<DeleteTrackResponse>>

        @GET("me/track/")
        fun getTrack(
            @Query(Post.ID) id: Int,
            @Query(Post.FIELDS) fields: String
        ): Call<DataResponseV2<TrackAPI>>

        /**
         * The fields value is fixed in the path's query string, and the id query parameter is
         * added next to it.
         */
        @GET("me/track/?fields=metadata_form")
        fun getTrackMetadata(@Query(Post.ID) id: Int): Call<DataResponseV2<TrackResponse>>

        /**
         * fields and track_fields are marked encoded so the comma-joined strings pass through
         * untouched. Nullable parameters are omitted when null, while pointer and limit are always
         * sent.
         */
        @GET("me/tracks/")
        fun getTracks(
            @Query(
                Post.RETRIEVE
            ) retrieve: String,
            @Query(
                Post.FIELDS,
                encoded = true
            ) fields: String,
            @Query(
                Post.TRACK_FIELDS,
                encoded = true
            ) trackFields: String,
            @Query(
                Post.TRACK_TYPE
            ) trackType: String,
            @Query(Post.SORT) sort: String?,
            @Query(
                Post.HIDE_PRIVATE_TRACKS
            ) hidePrivateTracks: Boolean?,
            @Query(
                Post.SEARCH_KEYWORD
            ) searchKeyword: String?,
            @Query("list_pointer") pointer: Int,
            @Query("list_limit") limit: Int
        ): Call<DataResponseV2<DataListV2<TrackParsing>>>

        /**
         * The audio_type query is fixed, and the body carries only the file name.
         */
        @POST("track/create?audio_type=production_track")
        fun createTrack(@Body body: FileName): Call<DataResponseV2<TrackCreationResponse>>

        /**
         * The form travels as the JSON body, while id and the optional action are query
         * parameters.
         */
        @POST("track/update/metadata")
        fun updateTrack(
            @Query(Post.ID) id: Int,
            @Query(Post.ACTION) action: String?,
            @Body trackForm: TrackFormAPI
        ): Call<DataResponseV2<TrackUpdateResponse>>

        @POST("track/bulk_update/collabo")
        fun bulkUpdateCollaborators(
            @Body request: BulkCollaboratorsUpdateRequest
        ): Call<DataResponseV2<BulkCollaboratorsUpdateResponse>>

        @POST("track/bulk_update/description")
        fun bulkUpdateDescription(
            @Body request: BulkDescriptionUpdateRequest
        ): Call<DataResponseV2<BulkDescriptionUpdateResponse>>

        @POST("track/bulk_update/release_date")
        fun bulkUpdateReleaseDate(
            @Body request: BulkReleaseDateUpdateRequest
        ): Call<DataResponseV2<BulkReleaseDateUpdateResponse>>

        @POST("track/bulk_update/tags")
        fun bulkUpdateTags(
            @Body request: BulkTagsUpdateRequest
        ): Call<DataResponseV2<BulkTagsUpdateResponse>>

        @POST("track/bulk_update/track_visibility")
        fun bulkUpdateVisibility(
            @Body request: BulkVisibilityUpdateRequest
        ): Call<DataResponseV2<BulkVisibilityUpdateResponse>>

        /**
         * Production-track pricing and song pricing (the next method) are separate endpoints with
         * separate request types.
         */
        @POST("track/bulk_update/production_track_pricing")
        fun bulkUpdateTrackPrice(
            @Body request: BulkTrackPriceUpdateRequest
        ): Call<DataResponseV2<BulkTrackPriceUpdateResponse>>

        @POST("track/bulk_update/song_pricing")
        fun bulkUpdateSongPrice(
            @Body request: BulkSongPriceUpdateRequest
        ): Call<DataResponseV2<BulkSongPriceUpdateResponse>>

        @POST("track/bulk_update/genre")
        fun bulkUpdateGenre(
            @Body request: BulkGenreUpdateRequest
        ): Call<DataResponseV2<BulkGenreUpdateResponse>>

        @POST("track/bulk_update/mood")
        fun bulkUpdateMood(
            @Body request: BulkMoodUpdateRequest
        ): Call<DataResponseV2<BulkMoodUpdateResponse>>

        @POST("track/bulk_update/free_download")
        fun bulkUpdateFreeDownload(
            @Body request: BulkFreeDownloadUpdateRequest
        ): Call<DataResponseV2<BulkFreeDownloadUpdateResponse>>

        @POST("track/bulk_update/not_for_sale")
        fun bulkUpdateAvailability(
            @Body request: BulkAvailabilityUpdateRequest
        ): Call<DataResponseV2<BulkAvailabilityUpdateResponse>>

        /**
         * Unlike the bulk updates, the response here is a generic DataMessageV2.
         */
        @POST("track/bulk_delete/")
        fun bulkDelete(@Body request: BulkTrackRequest): Call<DataResponseV2<DataMessageV2>>
    }

    /**
     * Its value becomes the action query of the update call when CreateParams.action is set.
     */
    enum class Action(val value: String) {
        PUBLISH("publish")
    }

    companion object {
        private const val TAG = "TRACKS_REQUESTS"

        /**
         * The first access builds the Retrofit service by forcing Holder, so that cost lands on
         * the first request made.
         */
        private val INSTANCE: TracksOldRequests by lazy {
            Holder.INSTANCE
        }

        /**
         * The Call is created when this function runs, so params is read at that moment, not at
         * subscription. The resulting Single emits only the list from the DataListV2 envelope.
         */
        fun getTracksParsing(params: Params): Single<List<TrackParsing>> {
            return SingleV2Rx.Builder<DataListV2<TrackParsing>>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.getTracks(
                        params.retrieve.value,
                        params.buildFields(),
                        params.buildTrackFields(),
                        params.trackType.tag,
                        params.sort?.value,
                        params.hidePrivateTracks,
                        params.searchKeyword,
                        params.page,
                        params.size
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.list }
        }

        /**
         * Uses only params.trackID; the TrackResponse is converted to a TrackForm by
         * GetTrackMetadataToForm.
         */
        fun getTrackMetadata(params: Params): Single<TrackForm> {
            return SingleV2Rx.Builder<TrackResponse>()
                .setRequest(INSTANCE.tracksRequestsInterface.getTrackMetadata(params.trackID))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map(GetTrackMetadataToForm)
        }

        /**
         * Shares the request path with getTracksParsing and only adds the GetTracksParse
         * conversion.
         */
        fun getTracks(params: Params): Single<List<Track>> {
            return getTracksParsing(params)
                .map(GetTracksParse)
        }

        /**
         * Overwrites the caller's Params in place before sending, so the same object later carries
         * ID-only fields, no filters, page 0 and size 10,000. Only retrieve keeps its value. For
         * example, a Params with searchKeyword "x" and page 3 comes back with searchKeyword null
         * and page 0. The list holds at most one window of 10,000 entries starting at pointer 0.
         */
        fun getTracksIDs(params: Params): Single<List<Int>> {
            params.trackFields = listOf(TrackFields.ID)
            params.fields = listOf(TrackFields.ID)
            params.sort = null
            params.searchKeyword = null
            params.hidePrivateTracks = null
            params.trackType = TrackType.ALL
            params.page = 0
            params.size = 10_000

            return getTracksParsing(params)
                .map(GetTracksIdsMapper)
        }

        /**
         * The create call always sends the default FileName and ignores params until the flatMap.
         * If the create request fails, the error ends the Single and no update is made.
         */
        fun createTrack(params: CreateParams): Single<TrackUpdateResponse> {
            return SingleV2Rx.Builder<TrackCreationResponse>()
                .setRequest(INSTANCE.tracksRequestsInterface.createTrack(FileName()))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                // The created track's id and token are used for the metadata update, which
                // CreateTrackThenUpdate starts only after the create response.
                .flatMap(CreateTrackThenUpdate(params))
        }

        /**
         * TrackFormAPI.initWith runs right away, before subscription, so trackForm must already be
         * set. The response then goes through UpdateTrackSetId, which is built from the same
         * params.
         */
        fun updateTrack(params: CreateParams): Single<TrackUpdateResponse> {
            val trackFormAPI = TrackFormAPI.initWith(params.trackForm)

            return SingleV2Rx.Builder<TrackUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.updateTrack(
                        params.id,
                        params.action?.value,
                        trackFormAPI
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map(UpdateTrackSetId(params))
        }

        /**
         * The server message is discarded. Success always emits true, and a failure arrives as an
         * error rather than false.
         */
        fun bulkDeleteTracks(params: Params): Single<Boolean> {
            return SingleV2Rx.Builder<DataMessageV2>()
                .setRequest(INSTANCE.tracksRequestsInterface.bulkDelete(params.requestTrackDelete))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }

        /**
         * The remaining bulk functions share this shape: one BulkParams property becomes the body,
         * the typed response is dropped, and true is emitted on success.
         */
        fun bulkUpdateVisibility(params: BulkParams): Single<Boolean> {
            return SingleV2Rx.Builder<BulkVisibilityUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.bulkUpdateVisibility(params.bulkVisibilityUpdateRequest)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }

        /**
         * Reads bulkAvailabilityUpdateRequest and posts it to the not_for_sale endpoint.
         */
        fun bulkUpdateAvailability(params: BulkParams): Single<Boolean> {
            return SingleV2Rx.Builder<BulkAvailabilityUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.bulkUpdateAvailability(params.bulkAvailabilityUpdateRequest)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }

        /**
         * Reads bulkFreeDownloadUpdateRequest only.
         */
        fun bulkUpdateFreeDownload(params: BulkParams): Single<Boolean> {
            return SingleV2Rx.Builder<BulkFreeDownloadUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.bulkUpdateFreeDownload(params.bulkFreeDownloadUpdateRequest)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }

        /**
         * Reads bulkGenreUpdateRequest only.
         */
        fun bulkUpdateGenre(params: BulkParams): Single<Boolean> {
            return SingleV2Rx.Builder<BulkGenreUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.bulkUpdateGenre(params.bulkGenreUpdateRequest)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }

        /**
         * Reads bulkMoodUpdateRequest only.
         */
        fun bulkUpdateMood(params: BulkParams): Single<Boolean> {
            return SingleV2Rx.Builder<BulkMoodUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.bulkUpdateMood(params.bulkMoodUpdateRequest)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }

        /**
         * Reads bulkDescriptionUpdateRequest only.
         */
        fun bulkUpdateDescription(params: BulkParams): Single<Boolean> {
            return SingleV2Rx.Builder<BulkDescriptionUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.bulkUpdateDescription(params.bulkDescriptionUpdateRequest)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }

        /**
         * Reads bulkTagsUpdateRequest only.
         */
        fun bulkUpdateTags(params: BulkParams): Single<Boolean> {
            return SingleV2Rx.Builder<BulkTagsUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.bulkUpdateTags(params.bulkTagsUpdateRequest)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }

        /**
         * Reads bulkReleaseDateUpdateRequest only.
         */
        fun bulkUpdateReleaseDate(params: BulkParams): Single<Boolean> {
            return SingleV2Rx.Builder<BulkReleaseDateUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.bulkUpdateReleaseDate(params.bulkReleaseDateUpdateRequest)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }

        /**
         * Reads bulkCollaboratorsUpdateRequest and posts it to the collabo endpoint.
         */
        fun bulkUpdateCollaborators(params: BulkParams): Single<Boolean> {
            return SingleV2Rx.Builder<BulkCollaboratorsUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.bulkUpdateCollaborators(params.bulkCollaboratorsUpdateRequest)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }

        /**
         * Reads bulkTrackPriceUpdateRequest and posts it to production_track_pricing. The
         * song_pricing endpoint has no wrapper in this companion.
         */
        fun bulkUpdateTrackPrice(params: BulkParams): Single<Boolean> {
            return SingleV2Rx.Builder<BulkTrackPriceUpdateResponse>()
                .setRequest(
                    INSTANCE.tracksRequestsInterface.bulkUpdateTrackPrice(params.bulkTrackPriceUpdateRequest)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { true }
        }
    }
}
