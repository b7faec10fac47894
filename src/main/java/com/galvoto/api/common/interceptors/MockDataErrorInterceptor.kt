/*
 * Replaces the reply to any request whose URL contains "/graphqlws" with a fixed GraphQL
 * access-denied error. The real request is still sent first, and only its body is dropped. All
 * other URLs are forwarded and returned as an equivalent copy of the real response. Of the three
 * fixed payload builders, only the access-denied one is called.
 */
package com.galvoto.api.common.interceptors

import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MockDataErrorInterceptor : Interceptor {

    companion object {
        private const val TAG = "MDEI"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        val serverResponse = chain.request().body.toString()

        Log.d(TAG, "URL: $url")
        // A substring test, so any URL containing "/graphqlws" anywhere, including in a query
        // string, takes this branch.
        if (url.contains("/graphqlws")) {
            Log.d(TAG, "Entered")
            val errorResponse = errorBodyResponseSubscribeMemberAccessDenied()
            // The real call is still made, so server side effects happen. Its body is closed
            // because it is replaced below.
            val realResponse = chain.proceed(chain.request())
            realResponse.body?.close()
            // Status becomes 200 and protocol HTTP/2 whatever the server sent. The status message
            // is set to the whole JSON text. addHeader appends, so a content-type from the real
            // response stays next to this one.
            return realResponse
                .newBuilder()
                .code(200)
                .protocol(Protocol.HTTP_2)
                .message(errorResponse)
                .body(errorResponse.toByteArray().toResponseBody(("application/json").toMediaType()))
                .addHeader("content-type", "application/json")
                .build()
        } else {
            Log.d(TAG, "Not Entered")
        }

        // newBuilder().build() yields a response with the same code, headers and body as the real
        // one.
        return chain.proceed(chain.request())
            .newBuilder()
            .build()
    }

    /**
     * Returns fixed error text with code INTERNAL_ERROR and data null.
     */
    private fun errorBodyResponse(): String {
        return "{" +
                "\"code\": \"INTERNAL_ERROR\"," +
                "\"data\": null," +
                "\"date\" = \"2020-03-09T16:42:12.530Z\"," +
                "\"message\": \"Something wrong happened {0}\"," +
                "\"path\" = \"\"," +
                "\"status\" = 400," +
                "\"requestId\": null," +
                "\"version\": null" +
                "}"
    }

    /**
     * Builds a GraphQL-style error reply: one entry in "errors" for path subscribeMember with
     * extensions.errorCode FORBIDDEN, and "data" set to null.
     */
    private fun errorBodyResponseSubscribeMemberAccessDenied(): String {
        return "{" +
                "\"errors\": [" +
                    "{" +
                        "\"message\": \"Exception while fetching data (/subscribeMember) : Access denied: {0}.()\"," +
                        "\"locations\": [" +
                            "{" +
                                "\"line\": 2," +
                                "\"column\": 3" +
                            "}" +
                        "]," +
                        "\"path\": [" +
                            "\"subscribeMember\"" +
                        "]," +
                        "\"extensions\": {" +
                            "\"errorCode\": \"FORBIDDEN\"," +
                            "\"details\": null," +
                            "\"classification\": \"DataFetchingException\"" +
                        "}" +
                    "}" +
                "]," +
                "\"data\": null" +
                "}"
    }

    /**
     * Returns a fixed JSON error object with status 500, code INTERNAL_ERROR and data null.
     */
    private fun errorBodyResponse2(): String {
        return "{" +
                "\"status\": 500," +
                "\"date\": \"2020-03-10T12:00:40.048Z\"," +
                "\"code\": \"INTERNAL_ERROR\"," +
                "\"message\": \"Something wrong happened Failed to convert value of type 'java.lang.String' to required type 'com.galvoto.data.model.app.App'; nested exception is java.lang.IllegalArgumentException: No enum constant com.galvoto.data.model.app.App.JJJJJ\"," +
                "\"data\": null," +
                "\"path\": \"/app/version/jjjjj/3.0.5_iwyuiweyui\"," +
                "\"requestId\": \"GkPTF\"," +
                "\"version\": \"3.2.1670\"" +
                "}"
    }
}
