/*
 * Gets the token for the realtime activity channel through one Retrofit service that is built
 * lazily. auth() wraps the GET activity/auth call in SingleV3Rx and builds a ResponseCallbackV3Rx
 * from the emitter the builder supplies. That handler decides whether the call succeeds or fails,
 * and the call runs on the io scheduler. The service uses the OkHttp client and Moshi converter
 * held by APIWrapper.API.
 */
package com.galvoto.api.auth

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.api.models.AblyToken
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Authorisation for the user's realtime activity channel (messages, operations): a token and the
 * channel it opens, asked from the activity service beside the messages.
 */
class ActivityRequests private constructor() {

    companion object {
        private const val ENDPOINT = "activity"

        /**
         * Holder.INSTANCE is created on first access. That is when the Retrofit interface below is
         * built, so APIWrapper.API must already hold its client and converter factory by then.
         */
        private val instance: ActivityRequests by lazy { Holder.INSTANCE }

        fun auth(): Single<AblyToken> =
            SingleV3Rx.Builder<AblyToken>()
                .setRequest(instance.activityInterface.auth())
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
    }

    private interface ActivityInterface {
        @GET("$ENDPOINT/auth")
        @Headers("Content-Type: application/json")
        fun auth(): Call<DataResponseV3<AblyToken>>
    }

    private object Holder {
        val INSTANCE = ActivityRequests()
    }

    private val activityInterface: ActivityInterface = Retrofit.Builder()
        .baseUrl("https://core.prod.platform.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(ActivityInterface::class.java)
}
