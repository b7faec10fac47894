/*
 * Logs the URL, method and body of each request at debug level, then sends the request on
 * unchanged and returns an equivalent copy of the response.
 */
package com.galvoto.api.common.interceptors

import android.util.Log
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class RequestInterceptor : Interceptor {

    companion object {
        private const val TAG = "RI"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        val method = chain.request().method
        val body = chain.request().body.bodyToString()

        Log.d(TAG, "URL: $url")
        Log.d(TAG, "METHOD: $method")
        Log.d(TAG, "Body: $body")

        return chain.proceed(chain.request())
            .newBuilder()
            .build()
    }

    /**
     * A null body logs as "". Otherwise the body is written into an in-memory okio Buffer and read
     * back as UTF-8, so a binary body logs as garbled text.
     */
    private fun RequestBody?.bodyToString(): String {
        if(this == null) {
            return ""
        }

        val buffer = Buffer()
        this.writeTo(buffer)
        return buffer.readUtf8()
    }
}
