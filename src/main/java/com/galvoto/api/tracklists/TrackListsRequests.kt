/*
 * Exposes the track-list endpoints of a Retrofit service as RxJava Singles. Callers fill a Params
 * or PostParams through its builder lambda, then call a companion function. That function takes a
 * Call from the private interface on the lazily created singleton, wraps it with SingleV2Rx and
 * ResponseCallbackV2Rx, subscribes on the IO scheduler and maps the response to the value it
 * returns. Every write goes to the one POST endpoint, told apart by the "action" query value taken
 * from Actions.
 */
package com.galvoto.api.tracklists

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.tracklists.requests.TrackListActionRequest
import com.galvoto.api.tracklists.responses.TrackListAPI
import com.galvoto.api.tracklists.responses.TrackListActionResponse
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException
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
 * The private constructor leaves Holder as the only place that creates an instance, and with it
 * the Retrofit service.
 */
class TrackListsRequests private constructor() {

    object Post {
        const val ID = "id"
        const val ACTION = "action"
        const val TITLE = "title"
        const val TRACK_ID = "track_id"
    }

    /**
     * Each companion function sends one of these values as the "action" query parameter; the
     * string, not the enum name, reaches the server, e.g. REMOVE_TRACK is sent as "remove-track".
     */
    enum class Actions(val value: String) {
        CREATE("create"),
        UPDATE("update"),
        DELETE("delete"),
        REMOVE_TRACK("remove-track"),
        ADD_TRACK("add-track"),
        SORT("sort")
    }


    /**
     * The lambda runs in the init block after SuperParams is constructed, so it can set the page
     * and size that getTracklistsSingle reads. As a data class whose only property is the lambda,
     * two Params are equal only when they hold the same lambda instance, not when they set the
     * same values.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        init {
            init()
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    /**
     * Field initializers and init blocks run in declaration order, so id is set to null before the
     * lambda runs and the lambda's assignments stick; declaring the fields below the init block
     * would reset them.
     */
    data class PostParams(private val init: PostParams.() -> Unit) {
        var id: Int? = null
        /**
         * Must be assigned inside the lambda before createTrackList, updateTrackList, addTracks,
         * removeTracks or sortTracks runs, or reading it throws
         * UninitializedPropertyAccessException; deleteTrackList reads only id.
         */
        lateinit var trackListActionRequest: TrackListActionRequest

        init {
            init()
        }

        companion object {
            fun build(init: PostParams.() -> Unit) = PostParams(init)
        }
    }


    companion object {

        private const val TAG = "TRACK_LISTS_REQUESTS"

        /**
         * The first companion call resolves Holder.INSTANCE, which builds the Retrofit service;
         * later calls reuse it.
         */
        private val instance: TrackListsRequests by lazy {
            Holder.INSTANCE
        }

        /**
         * page is sent as list_pointer and size as list_limit, and the map unwraps the DataListV2
         * so subscribers get only its list.
         */
        fun getTracklistsSingle(params: Params): Single<List<TrackListAPI>> {

            val single =
                SingleV2Rx.Builder<DataListV2<TrackListAPI>>()
                    .setRequest(
                        instance.tracksRequestsInterface.getTrackLists(
                            params.page,
                            params.size
                        )
                    )
                    .setResponseHandler { ResponseCallbackV2Rx(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map {
                        it.list
                    }

            return single
        }

        /**
         * Sends no body, only the action and id. A response whose trackListID is null becomes a
         * NetworkException with CODE_ERROR_NULL, so the Single fails instead of emitting.
         */
        fun deleteTrackList(params: PostParams): Single<Int> {

            val single =
                SingleV2Rx.Builder<TrackListActionResponse>()
                    .setRequest(
                        instance.tracksRequestsInterface.postTrackList(
                            Actions.DELETE.value,
                            params.id
                        )
                    )
                    .setResponseHandler { ResponseCallbackV2Rx(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map {
                        it.trackListID ?: throw NetworkException(
                            GalvoToException.CODE_ERROR_NULL,
                            method = "TrackListsRequests::deleteTrackList ",
                            message = "Result is null"
                        )
                    }

            return single
        }

        fun createTrackList(params: PostParams): Single<TrackListActionResponse> {

            val single =
                SingleV2Rx.Builder<TrackListActionResponse>()
                    .setRequest(
                        instance.tracksRequestsInterface.postTrackListRequest(
                            Actions.CREATE.value,
                            null,
                            params.trackListActionRequest
                        )
                    )
                    .setResponseHandler { ResponseCallbackV2Rx(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map {
                        // Identity map: the whole response is emitted unchanged.
                        it
                    }

            return single
        }

        /**
         * Same call as createTrackList except that params.id is sent, selecting the track list to
         * update.
         */
        fun updateTrackList(params: PostParams): Single<TrackListActionResponse> {

            val single =
                SingleV2Rx.Builder<TrackListActionResponse>()
                    .setRequest(
                        instance.tracksRequestsInterface.postTrackListRequest(
                            Actions.UPDATE.value,
                            params.id,
                            params.trackListActionRequest
                        )
                    )
                    .setResponseHandler { ResponseCallbackV2Rx(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map {
                        it
                    }

            return single
        }

        /**
         * Emits the track id list from the response, with the target list chosen by params.id and
         * the tracks taken from the request body.
         */
        fun addTracks(params: PostParams): Single<List<Int>> {

            val single =
                SingleV2Rx.Builder<TrackListActionResponse>()
                    .setRequest(
                        instance.tracksRequestsInterface.postTrackListRequest(
                            Actions.ADD_TRACK.value,
                            params.id,
                            params.trackListActionRequest
                        )
                    )
                    .setResponseHandler { ResponseCallbackV2Rx(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map {
                        // An empty id list is treated like a missing result
                        it.trackIDs?.takeIf { it.isNotEmpty() }
                            ?: throw NetworkException(
                                GalvoToException.CODE_ERROR_NULL,
                                method = "TrackListsRequests::addTracks ",
                                message = "Result is null"
                            )
                    }

            return single
        }

        fun removeTracks(params: PostParams): Single<List<Int>> {

            val single =
                SingleV2Rx.Builder<TrackListActionResponse>()
                    .setRequest(
                        instance.tracksRequestsInterface.postTrackListRequest(
                            Actions.REMOVE_TRACK.value,
                            params.id,
                            params.trackListActionRequest
                        )
                    )
                    .setResponseHandler { ResponseCallbackV2Rx(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map {
                        // Same rule as addTracks: a null or empty trackIDs list fails the Single
                        // with CODE_ERROR_NULL.
                        it.trackIDs?.takeIf { it.isNotEmpty() }
                            ?: throw NetworkException(
                                GalvoToException.CODE_ERROR_NULL,
                                method = "TrackListsRequests::removeTracks ",
                                message = "Result is null"
                            )
                    }

            return single
        }

        /**
         * The server's reported order is emitted as trackIDs; a null or empty list fails the
         * Single like addTracks and removeTracks.
         */
        fun sortTracks(params: PostParams): Single<List<Int>> {

            val single =
                SingleV2Rx.Builder<TrackListActionResponse>()
                    .setRequest(
                        instance.tracksRequestsInterface.postTrackListRequest(
                            Actions.SORT.value,
                            params.id,
                            params.trackListActionRequest
                        )
                    )
                    .setResponseHandler { ResponseCallbackV2Rx(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map {
                        it.trackIDs?.takeIf { it.isNotEmpty() }
                            ?: throw NetworkException(
                                GalvoToException.CODE_ERROR_NULL,
                                method = "TrackListsRequests::sortTracks ",
                                message = "Result is null"
                            )
                    }

            return single
        }
    }

    /**
     * Paths are relative to the base URL set below. The two POST methods hit the same path and
     * differ only in whether a JSON body is sent.
     */
    private interface TracksRequestsInterface {

        @GET("me/store_playlists/")
        fun getTrackLists(
            @Query("list_pointer") pointer: Int,
            @Query("list_limit") limit: Int
        ): Call<DataResponseV2<DataListV2<TrackListAPI>>>

        @POST("store_playlist")
        fun postTrackList(
            @Query("action") action: String,
            @Query("id") id: Int?
        ): Call<DataResponseV2<TrackListActionResponse>>

        @POST("store_playlist")
        fun postTrackListRequest(
            @Query("action") action: String,
            @Query("id") id: Int?,
            @Body request: TrackListActionRequest
        ): Call<DataResponseV2<TrackListActionResponse>>

    }

    /**
     * Holds the single instance that the lazy instance property hands out.
     */
    private object Holder {
        val INSTANCE = TrackListsRequests()
    }

    /**
     * Built when the singleton is constructed. It reuses APIWrapper.API's OkHttp client and Moshi
     * converter, so the interceptors and JSON settings configured there apply to these calls too.
     */
    private val tracksRequestsInterface: TracksRequestsInterface =
        Retrofit.Builder()
            .baseUrl("https://main.v2.service.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(TracksRequestsInterface::class.java)

}
