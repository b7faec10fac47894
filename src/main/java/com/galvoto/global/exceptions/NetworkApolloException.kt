/*
 * Wraps a failed GraphQL request made with Apollo, keeping the OkHttp response, the GraphQL errors
 * and any partial data alongside the base code and message. Its analytics keys flatten the request
 * URL, host, headers, body and error messages into strings.
 */
package com.galvoto.global.exceptions

import com.apollographql.apollo3.api.Error
import okhttp3.Response

class NetworkApolloException(
    code: Int,
    localizedString: Int? = null,
    private val rawData: String? = null,
    private val method: String,
    private val response: Response? = null,
    val errors: List<Error> = listOf(),
    val data: Any? = null,
    message: String,
    cause: Throwable? = null
) :
    GalvoToException(
        code = code,
        localizedString = localizedString,
        message = message,
        cause = cause
    ) {
    override fun getKeysMap(): Map<String, String> {
        // A null response gives url null, so the url and host entries read "null" rather than
        // being left out; errors are joined with "; ".
        val url = response?.request?.url
        return mapOf(
            Pair("code", code.toString()),
            Pair("message", message.toString()),
            Pair("method", method),
            Pair("rawData", rawData ?: ""),
            Pair("url", url.toString()),
            Pair("headers", response?.headers.toString()),
            Pair("body", response?.body.toString()),
            Pair("host", url?.host.toString()),
            Pair("errors", errors.joinToString(separator = "; ") { it.message })
        )
    }

    val hasData: Boolean
        get() = data != null

    companion object {
        const val TAG = "NETWORK_APOLLO_EXCEPTION"
    }
}
