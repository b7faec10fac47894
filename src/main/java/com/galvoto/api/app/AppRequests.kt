/*
 * Exposes one request, GET app/version/{appName}/{appVersion}, and returns its String payload as a
 * Single. A lazily created singleton owns a Retrofit service built on the shared OkHttp client and
 * Moshi converter from APIWrapper. checkForceUpdate wraps the resulting Call through SingleV3Rx
 * with a ResponseCallbackV3Rx handler.
 */
package com.galvoto.api.app

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

class AppRequests private constructor() {

    private object Holder {
        val INSTANCE = AppRequests()
    }

    companion object {
        const val TAG = "APP_REQUESTS"
        private const val ENDPOINT = "app"

        private val instance: AppRequests by lazy { Holder.INSTANCE }

        fun checkForceUpdate(version: String): Single<String> {
            return SingleV3Rx.Builder<String>()
                .setRequest(instance.authRequestsInterface
                    .checkForceUpdate(
                        APIWrapper.API.appValue.name.lowercase(Locale.getDefault()),
                        version
                    )
                )
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
        }
    }

    private val authRequestsInterface = Retrofit.Builder()
        .baseUrl("https://core.prod.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(AuthenticationRequestsInterface::class.java)

    /**
     * Both path values use encoded = true, so Retrofit inserts them without URL-encoding. Callers
     * must pass segments that are already safe to place in a path.
     */
    private interface AuthenticationRequestsInterface {

        /**
         *
         * GET /app/version/{appName}/{appVersion}
         */
        @Headers("Content-Type: application/json")
        @GET("$ENDPOINT/version/{appName}/{appVersion}")
        fun checkForceUpdate(
            @Path(
                value = "appName",
                encoded = true
            ) appName: String,
            @Path(
                value = "appVersion",
                encoded = true
            ) version: String
        ): Call<DataResponseV3<String>>

    }

}
