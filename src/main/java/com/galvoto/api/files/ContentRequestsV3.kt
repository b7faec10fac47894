/*
 * Wraps the content service's asset and audio-tag endpoints as RxJava Singles. Each companion
 * function builds a fresh Retrofit Call from the shared singleton's interface, hands it to
 * SingleV3Rx with a ResponseCallbackV3Rx handler, and subscribes on the IO scheduler. Callers
 * describe inputs through Params, whose lateinit fields must be set for the call they feed. The
 * Retrofit client is created only on the first request.
 */
package com.galvoto.api.files

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.api.common.models.PagedResponseV3
import com.galvoto.api.files.models.AssetAPI
import com.galvoto.api.files.models.FileToUploadAPI
import com.galvoto.api.files.requests.Content
import com.galvoto.api.files.requests.VoiceTagRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class ContentRequestsV3 private constructor() {
    /**
     * Relative paths such as "content/asset/upload" resolve against the base URL set where this
     * interface is built.
     */
    private interface ContentRequestsInterface {
        @Headers("Content-Type: application/json")
        @POST("$ENDPOINT/$ASSET/upload")
        fun upload(
            @Body content: Content
        ) : Call<DataResponseV3<FileToUploadAPI>>

        @Headers("Content-Type: application/json")
        @GET("$ENDPOINT/$ASSET/{type}")
        fun listAssets(
            @Path(encoded = true, value = "type") type: String,
            @Query("page") page: Int,
            @Query("size") size: Int
        ): Call<DataResponseV3<PagedResponseV3<AssetAPI>>>

        @Headers("Content-Type: application/json")
        @GET("$ENDPOINT/$AUDIO_TAG/default")
        fun getDefaultVoiceTag(): Call<DataResponseV3<AssetAPI>>

        @Headers("Content-Type: application/json")
        @POST("$ENDPOINT/$AUDIO_TAG")
        fun setDefaultVoiceTag(@Body request: VoiceTagRequest): Call<DataResponseV3<AssetAPI>>

        /**
         * The id goes into the path with Retrofit's default encoding, unlike the type path above.
         */
        @Headers("Content-Type: application/json")
        @POST("$ENDPOINT/$AUDIO_TAG/default/{id}")
        fun setAudioTag(@Path("id") id: String): Call<DataResponseV3<AssetAPI>>
    }

    /**
     * Built once per instance, reusing APIWrapper's OkHttp client and Moshi converter, so shared
     * client settings apply here.
     */
    private val contentRequestsInterface: ContentRequestsInterface = Retrofit.Builder()
        .baseUrl("https://core.prod.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build().create(ContentRequestsInterface::class.java)

    private object Holder { val instance = ContentRequestsV3() }

    companion object {
        private const val TAG = "CONTENT_REQUESTS"
        private const val ENDPOINT = "content"
        private const val ASSET = "asset"
        private const val AUDIO_TAG = "audiotag"

        /**
         * Both the lazy delegate and the nested object defer construction, so the Retrofit build
         * runs on the first request.
         */
        private val instance: ContentRequestsV3 by lazy { Holder.instance }

        /**
         * The Call is created when this function runs, so each returned Single wraps its own Call.
         */
        fun upload(params: Params) =
            SingleV3Rx.Builder<FileToUploadAPI>()
                .setRequest(instance.contentRequestsInterface.upload(params.content))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build().subscribeOn(Schedulers.io()).map { it }

        fun getAssets(params: Params) =
            SingleV3Rx.Builder<PagedResponseV3<AssetAPI>>()
                .setRequest(instance.contentRequestsInterface.listAssets(
                    params.fileType.name,
                    params.page,
                    params.size))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build().subscribeOn(Schedulers.io())

        fun getDefaultVoiceTag() =
            SingleV3Rx.Builder<AssetAPI>()
                .setRequest(instance.contentRequestsInterface.getDefaultVoiceTag())
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build().subscribeOn(Schedulers.io())

        fun setDefaultVoiceTag(params: Params) =
            SingleV3Rx.Builder<AssetAPI>()
                .setRequest(instance.contentRequestsInterface.setDefaultVoiceTag(params.voiceTagRequest))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build().subscribeOn(Schedulers.io())

        fun setAudioTag(id: String) =
            SingleV3Rx.Builder<AssetAPI>()
                .setRequest(instance.contentRequestsInterface.setAudioTag(id))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build().subscribeOn(Schedulers.io())
    }

    /**
     * Params.build { content = ... } runs the receiver lambda during construction, so fields are
     * set before the object is returned.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        init { apply(init) }
        companion object { fun build(init: Params.() -> Unit) = Params(init) }

        /**
         * A lateinit field left unset throws only when a request function reads it.
         */
        lateinit var content: Content
        lateinit var fileType: FileType
        lateinit var voiceTagRequest: VoiceTagRequest
    }

    /**
     * PAGE and SIZE match the query keys that listAssets sends.
     */
    object Post {
        const val PAGE = "page"
        const val SIZE = "size"
        const val SORT = "sort"
    }
}
