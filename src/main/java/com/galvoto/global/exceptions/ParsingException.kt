/*
 * Builds parsing errors that carry an error code, a localized string resource and the raw input
 * that failed, and exposes them as a key map for reporting. Companion factories pick the code and
 * string for each failure kind, and all but one send the new exception to the analytics callbacks
 * as a non-fatal before returning it. handleException turns a decoding failure into a logged null
 * result.
 */
package com.galvoto.global.exceptions

import com.galvoto.global.GlobalWrapper
import com.galvoto.global.extensions.logE
import com.galvoto.translations.R

class ParsingException(
    code: Int,
    localizedString: Int,
    private val rawData: String,
    message: String,
    cause: Throwable? = null,
) : GalvoToException(code, localizedString, message, cause) {

    /**
     * Adds the raw input under "model"; message.toString() yields the text "null" when message is
     * null.
     */
    override fun getKeysMap(): Map<String, String> {
        return mapOf(
            "code" to code.toString(),
            "message" to message.toString(),
            "model" to rawData,
        )
    }

    companion object {

        const val TAG = "PARSING_EXCEPTION"

        fun enumDecodingException(
            rawData: String,
            message: String
        ): ParsingException {
            val loggableException =
                ParsingException(GalvoToException.CODE_ERROR_UNKNOWN_ENUM, R.string.txt_decoding_error, rawData, message)
            // With no analytics callbacks set, nothing is reported, but the exception is still
            // returned.
            GlobalWrapper.analyticsCallbacks?.logNonFatalException(loggableException)
            return loggableException
        }

        fun notFoundException(
            rawData: String,
            message: String
        ): ParsingException {
            val loggableException =
                ParsingException(GalvoToException.CODE_ERROR_NULL, R.string.txt_not_found_error, rawData, message)
            GlobalWrapper.analyticsCallbacks?.logNonFatalException(loggableException)
            return loggableException
        }

        fun decodingException(
            rawData: String,
            message: String
        ): ParsingException {
            val loggableException =
                ParsingException(GalvoToException.CODE_ERROR_PARSING, R.string.txt_decoding_error, rawData, message)
            GlobalWrapper.analyticsCallbacks?.logNonFatalException(loggableException)
            return loggableException
        }

        /**
         * Same code and string as decodingException, without the analytics report.
         */
        fun decodingExceptionWithNoLog(
            rawData: String,
            message: String
        ): ParsingException {
            return ParsingException(GalvoToException.CODE_ERROR_PARSING, R.string.txt_decoding_error, rawData, message)
        }

        fun <A> handleException(rawData: String, message: String): A? {
            // The exception is caught at once, so the result is always null, after being reported
            // to analytics and logged under TAG.
            return try {
                throw decodingException(rawData, message)
            } catch (e: Exception) {
                logE(TAG, "Error Parsing", e)
                null
            }
        }
    }
}
