/*
 * Defines an application error that carries a method label beside the base code, localized string
 * and message, and adds that label to its analytics keys. The factory builds one with the generic
 * something-went-wrong string and logs it before returning it, so callers can throw the result
 * directly.
 */
package com.galvoto.global.exceptions

import com.galvoto.global.GlobalWrapper
import com.galvoto.translations.R

class AppExceptions constructor(
    code: Int,
    val method: String,
    localizedString: Int? = R.string.txt_something_went_wrong,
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
        return mapOf(
            Pair("code", code.toString()),
            Pair("message", message.toString()),
            Pair("method", method)
        )
    }

    companion object {
        private const val TAG = "APP_EXCEPTIONS"
        fun decodingException(errorCode: Int, rawData: String, message: String): AppExceptions {
            val exception = AppExceptions(
                code = errorCode,
                method = rawData,
                localizedString = R.string.txt_something_went_wrong,
                message = message,
                cause = null
            )
            // Logging is skipped silently when no analytics callbacks are registered.
            exception.log(GlobalWrapper.analyticsCallbacks)
            return exception
        }
    }
}
