/*
 * Wraps the studio video HTTP endpoints in static calls that each take a Params block and return
 * an RxJava Single. A caller builds Params with a lambda and then calls a companion function. That
 * function reads the fields it needs from Params and creates a Retrofit Call on the singleton's
 * interface. It wraps the Call with SingleV2Rx and ResponseCallbackV2Rx, subscribes on the io
 * scheduler and maps the unwrapped payload to the result type. The only shared state is the single
 * Retrofit interface, built once from API.instance's OkHttp client and Moshi converter.
 */
package com.galvoto.studio.videos.api

import com.galvoto.api.SearchSuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataMessageV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.api.API
import com.galvoto.studio.videos.api.request.ImportYoutubeVideoRequest
import com.galvoto.studio.videos.api.request.SortVideos
import com.galvoto.studio.videos.api.request.UpdateVideoRequest
import com.galvoto.studio.videos.api.response.CreateVideoResponse
import com.galvoto.studio.videos.api.response.ImportYoutubeVideoResponse
import com.galvoto.studio.videos.api.response.UpdateVideoResponse
import com.galvoto.studio.videos.api.response.VideoParsing
import com.galvoto.studio.videos.models.Video
import com.galvoto.studio.videos.models.YoutubeVideo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Deprecated("Use VideosRequestsApollo from API module or use VideosStore from Content Module")
class VideosRequests private constructor() {

    /**
     * Holds the inputs for every call. Each companion function reads only the fields it needs, and
     * any field the lambda leaves alone keeps its default.
     */
    data class Params(val init: Params.() -> Unit) : SearchSuperParams() {

        var retrieve = RetrieveType.ALL.value
        /**
         * -1 is sent unchanged as the id query parameter if the lambda never sets it, so
         * updateVideo and deleteVideo callers must assign a real id.
         */
        var id = -1
        var updateVideoRequest = UpdateVideoRequest.NULL
        var importYoutubeVideoRequest = ImportYoutubeVideoRequest.NULL
        var youtubeVideo = YoutubeVideo.NULL
        var videosList = SortVideos.NULL

        /**
         * The property initializers above are declared earlier, so they run before this block. The
         * caller's assignments therefore overwrite the defaults rather than being overwritten by
         * them.
         */
        init {
            init()
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    /**
     * INSTANCE is created on the first access to Holder, which happens through the companion's
     * lazy instance.
     */
    private object Holder {
        val INSTANCE = VideosRequests()
    }

    /**
     * Built once when the singleton is constructed. The RxJava3 adapter is registered, but every
     * interface method returns a plain Call, which the companion functions wrap with SingleV2Rx
     * themselves.
     */
    private val videosRequestsInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.studio.example/")
        .client(API.instance.okHttpClient)
        .addConverterFactory(API.instance.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(VideosRequestsInterface::class.java)

    private interface VideosRequestsInterface {

        @POST("video/update/")
        fun updateVideo(
            @Query("id") id: Int,
            @Body updateVideoRequest: UpdateVideoRequest
        ): Call<DataResponseV2<UpdateVideoResponse>>

        @POST("video/delete/")
        fun deleteVideo(
            @Query("id") id: Int
        ): Call<DataResponseV2<UpdateVideoResponse>>

        // Resolved against the base URL as me/videos. Retrofit leaves out a query parameter whose
        // value is null, so a null search_keyword sends no keyword at all.
        @GET(ME_ENDPOINT)
        fun getVideos(
            @Query("retrieve") retrieve: String,
            @Query("list_pointer") list_pointer: Int,
            @Query("search_keyword") search_keyword: String?,
            @Query("list_limit") list_limit: Int
        ):
            Call<DataResponseV2<DataListV2<VideoParsing>>>

        @POST("video/youtube_video_url_finder")
        fun importYoutubeVideo(
            @Body importYoutubeVideoRequest: ImportYoutubeVideoRequest
        ): Call<DataResponseV2<ImportYoutubeVideoResponse>>

        @POST("video/create")
        fun createVideo(
            @Body video: YoutubeVideo?
        ): Call<DataResponseV2<CreateVideoResponse>>

        @POST("videos/sort")
        fun sortVideos(
            @Body videosList: SortVideos?
        ): Call<DataResponseV2<DataMessageV2>>
    }

    object Post {
        const val RETRIEVE = "retrieve"
        const val SEARCH_KEYWORD = "search_keyword"
        const val ID = "id"
    }

    companion object {

        private val instance: VideosRequests by lazy {
            Holder.INSTANCE
        }

        private const val TAG = "VideosRequests"

        private const val ENDPOINT = "video/"
        private const val ME_ENDPOINT = "me/videos"

        /**
         * The list_pointer and list_limit parameters get page and size, which Params inherits from
         * SearchSuperParams. mapNotNull drops any item for which Video.initWith returns null, so a
         * page of 10 parsed items with 2 rejected yields 8 videos.
         */
        fun getVideos(params: Params): Single<List<Video>> {
            val request = SingleV2Rx.Builder<DataListV2<VideoParsing>>()
                .setRequest(
                    instance.videosRequestsInterface.getVideos(
                        params.retrieve,
                        params.page,
                        params.searchKeyword,
                        params.size
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
            return request
                .subscribeOn(Schedulers.io())
                .map { list ->
                    list.list.mapNotNull { Video.initWith(it) }
                }
        }

        fun updateVideo(params: Params): Single<UpdateVideoResponse> {
            // The identity map at the end only keeps the chain's shape. The response reaches the
            // subscriber unchanged.
            val request: Call<DataResponseV2<UpdateVideoResponse>> = instance.videosRequestsInterface.updateVideo(params.id, params.updateVideoRequest)
            return SingleV2Rx.Builder<UpdateVideoResponse>()
                .setRequest(request)
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it }
        }

        fun deleteVideo(params: Params): Single<UpdateVideoResponse> {
            // Sends only params.id. The delete endpoint is typed with the same response model as
            // update.
            val request: Call<DataResponseV2<UpdateVideoResponse>> = instance.videosRequestsInterface.deleteVideo(params.id)
            return SingleV2Rx.Builder<UpdateVideoResponse>()
                .setRequest(request)
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it }
        }

        /**
         * The subscriber receives only the video field of the import response, not the whole
         * response.
         */
        fun importYoutubeVideo(params: Params): Single<YoutubeVideo> {
            val request: Call<DataResponseV2<ImportYoutubeVideoResponse>> = instance.videosRequestsInterface.importYoutubeVideo(params.importYoutubeVideoRequest)
            return SingleV2Rx.Builder<ImportYoutubeVideoResponse>()
                .setRequest(request)
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.video }
        }

        fun createVideo(params: Params): Single<Video> {
            // params.youtubeVideo defaults to YoutubeVideo.NULL, so the lambda must set it. The
            // result is converted with Video.initWith before it is emitted.
            val request: Call<DataResponseV2<CreateVideoResponse>> = instance.videosRequestsInterface.createVideo(params.youtubeVideo)
            return SingleV2Rx.Builder<CreateVideoResponse>()
                .setRequest(request)
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { Video.initWith(it) }
        }

        fun sortVideos(params: Params): Single<DataMessageV2> {
            // Posts params.videosList as the body and passes the server's message through
            // unchanged.
            val request: Call<DataResponseV2<DataMessageV2>> = instance.videosRequestsInterface.sortVideos(params.videosList)
            return SingleV2Rx.Builder<DataMessageV2>()
                .setRequest(request)
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it }
        }
    }

    /**
     * ALL is the only value, and its string supplies Params.retrieve's default.
     */
    enum class RetrieveType(val value: String) {
        ALL("all")
    }
}
