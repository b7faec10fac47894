/*
 * Adds the GraphQL operation name to the URL of GraphQL HTTP requests as an "op" query parameter.
 * Only requests whose encoded path is exactly /graphql are inspected. Their body is turned into a
 * string, parsed as JSON, and its operationName field is copied into the URL. Every other request
 * is sent on through a fresh builder with nothing changed.
 */
package com.galvoto.api.common.interceptors

import android.util.Log
import com.galvoto.api.common.extensions.bodyToString
import com.galvoto.api.common.extensions.toJsonObject
import okhttp3.Interceptor
import okhttp3.Response

internal class ApolloUrlOperationNameInterceptor : Interceptor {

    companion object {
        private const val TAG = "APOLLO_URL_OPE_INTER"
    }

    private object Path {
        const val GRAPHQL = "/graphql"
        const val GRAPHQLWS = "/graphqlws"
    }

    private object Query {
        const val OPERATION: String = "op"
    }

    private object Keys {
        const val OPERATION_NAME: String = "operationName"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d(TAG, "ApolloUrlOperationInterceptor::intercept")
        val url = chain.request().url
        val path = url.encodedPath
        val reqBuilder = chain.request().newBuilder()

        // Exact string match, so paths such as "/graphql/" or "/api/graphql" are not tagged.
        if (path == Path.GRAPHQL) {
            val body = chain.request().body?.bodyToString()
            val jsonObject = body?.toJsonObject()
            // optString gives an empty string when the key is absent. With a null body or null
            // parse result, the safe calls leave this null.
            val operationName = jsonObject?.optString(Keys.OPERATION_NAME)

            // Null, empty or blank names leave the URL as it was. A body with operationName
            // "GetUser" gives ".../graphql?op=GetUser".
            if (!operationName.isNullOrBlank()) {
                val urlBuilder = url.newBuilder().apply {
                    addQueryParameter(Query.OPERATION, operationName)
                }

                reqBuilder.url(urlBuilder.build())
            }
        }

        return chain.proceed(reqBuilder.build())
    }
}
