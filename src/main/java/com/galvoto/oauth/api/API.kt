/*
 * Holds one shared OkHttpClient that stamps every request through HeaderInterceptor, plus a
 * lenient Moshi converter factory for Retrofit. The header values are read from
 * OAuth.getInstance() once, when the singleton is built, and are then fixed inside the
 * interceptor.
 */
package com.galvoto.oauth.api

import com.galvoto.oauth.OAuth
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

internal class API private constructor() {

    private val moshi: Moshi = Moshi.Builder().build()
    val okHttpClient: OkHttpClient
    val defaultMoshiConverterFactory: MoshiConverterFactory

    init {
        val oAuth = OAuth.getInstance()
        val headerInterceptor = HeaderInterceptor(oAuth.uuid, oAuth.buildName, oAuth.buildNumber, oAuth.appName)

        okHttpClient = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .build()

        defaultMoshiConverterFactory = MoshiConverterFactory.create(moshi).asLenient()
    }

    companion object {
        /**
         * Holder is only touched on the first read of instance, so OAuth.getInstance() runs at
         * that moment and not earlier.
         */
        val instance: API by lazy { Holder.INSTANCE }
        const val TAG = "API"
    }

    private object Holder {
        val INSTANCE = API()
    }
}
