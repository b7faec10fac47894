/*
 * Serializes an OkHttp RequestBody to a UTF-8 string by writing it into an Okio buffer. An
 * IOException is logged and yields an empty string.
 */
package com.galvoto.api.common.extensions

import com.galvoto.api.APIWrapper
import java.io.IOException
import okhttp3.RequestBody
import okio.Buffer

fun RequestBody.bodyToString(): String {
    return try {
        val buffer = Buffer()
        writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        APIWrapper.analyticsCallbacks?.logNonFatalException(e)
        ""
    }
}
