/*
 * Sends follow, like and their undo as a JSON PostActionRequest to a route built from the object's
 * Endpoint value, and returns the server's answer as an RxJava Single. Callers build a Params with
 * id, action and endpoint. updateSocialInteraction acts on the object itself;
 * updateCommentInteraction acts on a comment, posting under the extra comment segment and decoding
 * a CommentsInteractionAPI. Both wrap the Call through SingleV2Rx with a ResponseCallbackV2Rx
 * handler and subscribe on the IO scheduler.
 */
package com.galvoto.api.social

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.enums.Endpoint
import com.galvoto.api.feeds.requests.PostActionRequest
import com.galvoto.api.social.models.CommentsInteractionAPI
import com.galvoto.api.social.models.SocialInteractionResponseAPI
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
 * Social actions (REST V2): following a musician, liking an object or a comment, and their undo.
 * The action goes to <endpoint>/social with the object's id.
 */
class SocialInteractionRequests private constructor() {

    companion object {
        private val instance: SocialInteractionRequests by lazy { Holder.INSTANCE }

        /**
         * endpoint is read before getRequest, so an unset endpoint throws
         * UninitializedPropertyAccessException first, in the caller's thread, before any Single is
         * built. An unset action throws the same exception from getRequest.
         */
        fun updateSocialInteraction(params: Params): Single<SocialInteractionResponseAPI> =
            SingleV2Rx.Builder<SocialInteractionResponseAPI>()
                .setRequest(instance.socialInterface.updateSocialInteraction(params.endpoint.value, params.getRequest()))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())

        /**
         * Takes the same Params and sends the same body as updateSocialInteraction; only the route
         * and the decoded model differ.
         */
        fun updateCommentInteraction(params: Params): Single<CommentsInteractionAPI> =
            SingleV2Rx.Builder<CommentsInteractionAPI>()
                .setRequest(instance.socialInterface.updateCommentInteraction(params.endpoint.value, params.getRequest()))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
    }

    /**
     * value is the action string placed in the request body.
     */
    enum class ActionType(val value: String) {
        FOLLOW("follow"),
        UN_FOLLOW("unfollow"),
        LIKE("like"),
        UN_LIKE("unlike")
    }

    /**
     * The object (endpoint and id) and the action; all three must be set.
     */
    class Params private constructor() {
        /**
         * Sent unchanged and not checked; 0 when unset.
         */
        var id: Int = 0
        lateinit var action: ActionType
        lateinit var endpoint: Endpoint

        /**
         * Reads action, so it throws if action was never set. Each call makes a new request
         * object.
         */
        fun getRequest(): PostActionRequest = PostActionRequest(id, action.value)

        companion object {
            // The constructor is private, so build is the only way to make a Params. The lambda
            // runs on the new instance, and unset lateinit fields fail only when they are read.
            fun build(init: Params.() -> Unit) = Params().apply(init)
        }
    }

    private interface SocialInterface {
        /**
         * The Endpoint value fills a single path segment, percent-encoded by Retrofit.
         */
        @POST("{endpoint}/social")
        @Headers("Content-Type: application/json")
        fun updateSocialInteraction(
            @Path("endpoint") endpoint: String,
            @Body request: PostActionRequest
        ): Call<DataResponseV2<SocialInteractionResponseAPI>>

        @POST("{endpoint}/comment/social")
        @Headers("Content-Type: application/json")
        fun updateCommentInteraction(
            @Path("endpoint") endpoint: String,
            @Body request: PostActionRequest
        ): Call<DataResponseV2<CommentsInteractionAPI>>
    }

    private object Holder {
        val INSTANCE = SocialInteractionRequests()
    }

    private val socialInterface: SocialInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(SocialInterface::class.java)
}
