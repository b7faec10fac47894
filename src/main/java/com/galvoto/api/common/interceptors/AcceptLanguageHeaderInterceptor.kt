/*
 * Adds an Accept-Language header to every outgoing request, replacing any existing value, using
 * whatever Language.getAvailableLanguage returns for APIWrapper.language.
 */
package com.galvoto.api.common.interceptors

import android.util.Log
import com.galvoto.api.APIWrapper
import com.galvoto.translations.Language
import okhttp3.Interceptor
import okhttp3.Response

internal class AcceptLanguageHeaderInterceptor() : Interceptor {

    companion object {
        private const val TAG = "ACCEPT_LAN_HEAD_INTER"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read on each call, so a change to APIWrapper.language applies to the next request
        // without rebuilding the client.
        val language = Language.getAvailableLanguage(APIWrapper.language)
        Log.d(TAG, "System Language: $language")
        val newRequest = request.newBuilder()
            .header("Accept-Language", language)
            .build()

        return chain.proceed(newRequest)
    }
}
