/*
 * Wraps one GET without parameters into an RxJava Single. The Retrofit Call goes through
 * SingleV2Rx with a ResponseCallbackV2Rx handler, is subscribed on the IO scheduler, and emits the
 * SocialConnectionsAPI of the answer. The Retrofit service is built once, on the first call, and
 * reused.
 */
package com.galvoto.api.social

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.social.models.SocialConnectionsAPI
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET

/**
 * The user's connected sign-in providers (me/social_connections).
 */
class MeSocialRequestsV2 private constructor() {

    companion object {
        private val instance: MeSocialRequestsV2 by lazy { Holder.INSTANCE }

        /**
         * Takes no input; each invocation creates a fresh Call from the shared service.
         */
        fun getSocialConnections(): Single<SocialConnectionsAPI> =
            SingleV2Rx.Builder<SocialConnectionsAPI>()
                .setRequest(instance.meSocialInterface.getSocialConnections())
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
    }

    private interface MeSocialInterface {
        @GET("me/social_connections")
        fun getSocialConnections(): Call<DataResponseV2<SocialConnectionsAPI>>
    }

    private object Holder {
        val INSTANCE = MeSocialRequestsV2()
    }

    /**
     * Uses the OkHttp client and Moshi converter shared from APIWrapper, like the other V2 request
     * classes.
     */
    private val meSocialInterface: MeSocialInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(MeSocialInterface::class.java)
}
