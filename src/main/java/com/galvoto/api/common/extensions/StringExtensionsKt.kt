/*
 * Parses a string into a JSONObject and returns null instead of throwing on failure.
 */
package com.galvoto.api.common.extensions

import com.galvoto.api.APIWrapper
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import org.json.JSONObject

fun String.toJsonObject(): JSONObject? {
    return try {
        JSONObject(this)
    } catch (e: Throwable) {
        APIWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                code = GalvoToException.CODE_ERROR_ENCODING_OBJECT,
                message = GalvoToException.ERROR_ENCODING_MESSAGE,
                method = "String.toJsonObject()",
                cause = e
            )
        )
        // Callers must treat null as the parse-failure result.
        null
    }
}
