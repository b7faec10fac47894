/*
 * Disconnects a sign-in provider with a DELETE on user/social/<provider> and returns the server's
 * message as an RxJava Single<String>. The Call is wrapped by the V3 builder with a message
 * handler, not the V2 pair, and is subscribed on the IO scheduler. The Retrofit service has its
 * own base URL and is created once, on first use.
 */
package com.galvoto.api.social

import com.galvoto.api.APIWrapper
import com.galvoto.api.app.enums.SocialProvider
import com.galvoto.api.common.callbacks.ResponseCallbackV3MessageRx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.DELETE
import retrofit2.http.Path

/**
 * Sign-in providers of the account: disconnecting one. The Single emits the server's message.
 */
class SocialRequests private constructor() {

    companion object {
        private const val ENDPOINT = "user/social"

        private val instance: SocialRequests by lazy { Holder.INSTANCE }

        /**
         * The path segment is the enum constant's name lowercased with Locale.US, so a constant
         * named ABC gives abc whatever the device language. An unset provider throws
         * UninitializedPropertyAccessException in the caller's thread.
         */
        fun socialDisconnect(params: Params): Single<String> =
            SingleV3Rx.Builder<String>()
                .setRequest(instance.socialInterface.disconnect(params.provider.name.lowercase(Locale.US)))
                .setResponseHandler { ResponseCallbackV3MessageRx(it) }
                .build()
                .subscribeOn(Schedulers.io())
    }

    /**
     * provider must be set.
     */
    class Params private constructor() {
        /**
         * lateinit, so build must set it: socialDisconnect reads it at once.
         */
        lateinit var provider: SocialProvider

        companion object {
            fun build(init: Params.() -> Unit) = Params().apply(init)
        }
    }

    private interface SocialInterface {
        @DELETE("$ENDPOINT/{provider}")
        fun disconnect(@Path("provider") provider: String): Call<DataResponseV3<String>>
    }

    private object Holder {
        val INSTANCE = SocialRequests()
    }

    /**
     * Points at a different host from the V2 classes but uses the same OkHttp client and Moshi
     * converter from APIWrapper.
     */
    private val socialInterface: SocialInterface = Retrofit.Builder()
        .baseUrl("https://core.prod.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(SocialInterface::class.java)
}
