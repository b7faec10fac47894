/*
 * Describes a failed or unparseable network call, keeping the OkHttp request, the raw payload and
 * a method label with the base code and message. Two factories build an instance with a preset
 * string resource, log it to the global analytics callbacks and return it, so each call both
 * reports and yields the error.
 */
package com.galvoto.global.exceptions

import com.galvoto.global.GlobalWrapper
import com.galvoto.translations.R
import okhttp3.Request

class NetworkException(
    code: Int,
    localizedString: Int? = null,
    private val rawData: String? = null,
    private val method: String,
    private val request: Request? = null,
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
        // Host falls back to an empty string without a request, but the url and body entries then
        // read "null" because toString is applied to null.
        val url = request?.url?.host ?: ""
        return mapOf(
            Pair("code", code.toString()),
            Pair("message", message.toString()),
            Pair("method", method),
            Pair("rawData", rawData ?: ""),
            Pair("url", request?.url.toString()),
            Pair("headers", request?.method ?: ""),
            Pair("body", request?.body.toString()),
            Pair("host", url)
        )
    }

    companion object {
        const val TAG = "PARSING_EXCEPTION"
        fun nullParsingException(
            errorCode: Int,
            rawData: String? = null,
            method: String,
            request: Request? = null,
            message: String,
            cause: Throwable? = null
        ): NetworkException {
            // Uses the default-error resource, so getLocalizedMessage shows that text instead of
            // the raw message.
            val exception = NetworkException(
                code = errorCode,
                localizedString = R.string.txt_default_error,
                rawData = rawData,
                method = method,
                request = request,
                message = message,
                cause = cause
            )
            exception.log(GlobalWrapper.analyticsCallbacks)
            return exception
        }

        fun decodingException(code: Int, rawData: String, method: String, message: String) : NetworkException {
            // Has no request to attach, so the request-derived keys are empty or "null".
            val exception = NetworkException(
                code = code,
                localizedString = R.string.txt_something_went_wrong,
                rawData = rawData,
                method = method,
                request = null,
                message = message,
                cause = null
            )
            exception.log(GlobalWrapper.analyticsCallbacks)
            return exception
        }
    }
}
