/*
 * Posts one action on one feed post and returns the server's message text. postFeed sends a
 * PostActionRequest, built from the post id and the action's wire value, to musician/{id}/feed.
 * The call runs through SingleV2Rx with ResponseCallbackV2Rx on the io scheduler, and the result
 * is mapped from DataMessageV2 to its message. The Retrofit service is created once, on first use,
 * and reuses APIWrapper.API's client and converter.
 */
package com.galvoto.api.feeds

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataMessageV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.feeds.requests.PostActionRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Actions on a post of a musician's feed: pinning, hiding and their undo. Emits the server's
 * message.
 */
class FeedRequestsV2 private constructor() {

    companion object {
        private val instance: FeedRequestsV2 by lazy { Holder.INSTANCE }

        /**
         * params.action is read here, when the Call is built. PostParams whose builder never set
         * it therefore throws UninitializedPropertyAccessException to the caller instead of
         * failing the Single.
         */
        fun postFeed(params: PostParams): Single<String> =
            SingleV2Rx.Builder<DataMessageV2>()
                .setRequest(
                    instance.feedInterface.postFeed(
                        params.musicianId,
                        PostActionRequest(params.postId, params.action.value)
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.message }
    }

    /**
     * value is the string placed in the request body as the action.
     */
    enum class PostAction(val value: String) {
        PIN("pin"),
        UN_PIN("unpin"),
        HIDE("hide"),
        SHOW("show")
    }

    /**
     * The feed's owner, the post and the action; all must be set.
     */
    class PostParams private constructor() {
        /**
         * If the builder leaves these ids unset, they stay 0 and 0 is sent as is; nothing in this
         * class checks them.
         */
        var musicianId: Int = 0
        var postId: Int = 0
        lateinit var action: PostAction

        companion object {
            fun build(init: PostParams.() -> Unit) = PostParams().apply(init)
        }
    }

    private interface FeedInterface {
        @POST("musician/{id}/feed")
        @Headers("Content-Type: application/json")
        fun postFeed(
            @Path("id") musicianId: Int,
            @Body request: PostActionRequest
        ): Call<DataResponseV2<DataMessageV2>>
    }

    private object Holder {
        val INSTANCE = FeedRequestsV2()
    }

    private val feedInterface: FeedInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(FeedInterface::class.java)
}
