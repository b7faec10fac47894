/*
 * Base throwable for the app's errors: it pairs a numeric code and an optional string resource
 * with the plain message and cause. Subclasses extend getKeysMap with extra context, log passes
 * the exception to analytics callbacks, and getLocalizedMessage chooses user-facing text. The
 * companion holds negative error codes and message templates, several of which embed the code's
 * absolute value so the text and the code stay in step.
 */
package com.galvoto.global.exceptions

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.AnalyticsCallbacks
import com.galvoto.translations.R
import kotlin.math.abs

open class GalvoToException(
    val code: Int,
    val localizedString: Int? = null,
    message: String,
    cause: Throwable? = null
) : Throwable(message, cause) {

    /**
     * Subclasses override this to add keys; the base map holds only the code and the message.
     */
    open fun getKeysMap(): Map<String, String> {
        return mapOf(
            Pair("code", code.toString()),
            Pair("message", message.toString())
        )
    }

    /**
     * Resolves user text in priority order: the string looked up from localizedString through
     * idToString when it is set, else the raw message, else the default-error resource. For
     * example, an instance with localizedString null and message "Error 404, not found." returns
     * that message unchanged.
     */
    fun getLocalizedMessage(context: Context): String {
        return localizedString?.let {
            idToString(it, context)
        } ?: message ?: idToString(R.string.txt_default_error, context)
    }

    /**
     * Returns null when callbacks is null, otherwise whatever logNonFatalException returns, so
     * callers can ignore the result; nothing is logged without callbacks.
     */
    fun log(callbacks: AnalyticsCallbacks?): Unit? {
        return if (callbacks != null) {
            callbacks.logNonFatalException(this)
        } else {
            null
        }
    }

    /**
     * Codes are negative, while the message templates below show them as positive numbers.
     * ERROR_SERVER and ERROR_OBJECT_NOT_INITIALIZED hold a %s placeholder to be filled with
     * String.format.
     */
    companion object {
        /**
         * These hard-coded texts write the code number directly into the string rather than
         * deriving it from a constant.
         */
        const val ERROR_PARSING_MESSAGE = "Error 2000, decoding object from API"
        const val ERROR_SERVER = "Error %s, server error."
        const val ERROR_AUTHENTICATION_REQUIRED = "Error 401, authentication required."
        const val ERROR_PERMISSION_DENIED = "Error 403, permission denied."
        const val ERROR_NOT_FOUND = "Error 404, not found."
        const val ERROR_BAD_REQUEST = "Error 400, bad request."
        const val TAG = "GALVOTO_EXCEPTION"
        const val CODE_ERROR_PARSING = -2000
        const val CODE_ERROR_CONVERSION = -2001
        const val CODE_ERROR_NULL = -2002
        const val CODE_ERROR_NOT_IMPLEMENTED = -2003
        const val CODE_ERROR_DEFAULT = -2004
        const val CODE_ERROR_PAYPAL = -2005
        const val CODE_ERROR_INVALID_PARAMS = -2007
        const val CODE_ERROR_APOLLO_FAILURE = -2009
        const val CODE_ERROR_ROOT_PARSING = -2010
        const val CODE_ERROR_RETROFIT_FAILURE = -2011
        const val CODE_ERROR_ILLEGAL_STATE = -2012
        const val CODE_ERROR_APPLICATION_DOES_NOT_EXISTS = -2013
        const val CODE_ERROR_CROPPING_IMAGE = -2014
        const val CODE_ERROR_SELECTING_FILE = -2015
        const val CODE_ERROR_APOLLO_SUCCESS_ERROR = -2010
        const val CODE_ERROR_APPLICATION = -2001
        const val CODE_ERROR_DATABASE = -2016
        const val CODE_ERROR_UNKNOWN_PARAMS = -2017
        const val CODE_ERROR_STORAGE_CREATE_DIRECTORY_ERROR = -2018
        const val CODE_ERROR_UNKNOWN_TYPE = -2019
        const val CODE_ERROR_OVERRIDE_REQUIRED = -2020
        const val CODE_ERROR_YOUTUBE_PLAYER_ERROR = -2021
        const val CODE_ERROR_UNKNOWN_ENUM = -2022
        const val CODE_ERROR_ALGOLIA_FAILURE = -2028
        const val CODE_ERROR_TIMEOUT = -2030
        const val CODE_ERROR_CANCELATION = -2032
        const val CODE_ERROR_GOOGLE_RATING = -2033
        const val CODE_ERROR_GLIDE_LOAD = -2034
        const val CODE_ERROR_STRIPE = -2035
        const val CODE_ERROR_INVALID_DOWNLOAD = -2037
        const val CODE_ERROR_ENCODING_OBJECT = -2036
        const val CODE_ERROR_GOOGLE_BILLING = -2029
        const val CODE_ERROR_FILE_MANIPULATION = -2031
        const val CODE_ERROR_INVALID_SEARCH_PARAMS = -2008
        const val CODE_ERROR_APOLLO_WEBSOCKET = -2025
        const val CODE_ERROR_STORE_NOT_INITIALIZED = -2024
        const val CODE_ERROR_MODULE_NOT_INITIALIZED = -2023
        const val CODE_ERROR_NOT_INITIALIZED = -2026
        const val CODE_ERROR_TESTING_REQUEST = -2027
        const val ERROR_NULL_POINTER = "Null pointer Exception"
        const val ERROR_SOMETHING_WENT_WRONG_MESSAGE =
            "Error, something went wrong, please try again later."
        /**
         * This text writes 2024 literally, matching CODE_ERROR_STORE_NOT_INITIALIZED.
         */
        const val ERROR_STORE_NOT_INITIALIZED =
            "Error 2024, You need initialize this Global Store properly."

        /**
         * Turns a negative code into the number shown in text, e.g. CODE_ERROR_NULL -2002 becomes
         * 2002, giving "Error 2002, object is missing from API or Database".
         */
        private fun getPositiveError(errorCode: Int) = abs(errorCode)
        /**
         * These are val rather than const because they call getPositiveError, so they are built
         * once when the companion object is initialized.
         */
        val ERROR_OBJECT_NULL =
            "Error ${getPositiveError(CODE_ERROR_NULL)}, object is missing from API or Database"
        val ERROR_OBJECT_NOT_INITIALIZED =
            "Error ${getPositiveError(CODE_ERROR_NOT_INITIALIZED)}, You need initialize %s properly."
        val ERROR_MODULE_NOT_INITIALIZED =
            "Error ${getPositiveError(CODE_ERROR_MODULE_NOT_INITIALIZED)}, You need initialize this Module properly."
        val ERROR_APOLLO_WEBSOCKET_MESSAGE =
            "Error ${getPositiveError(CODE_ERROR_APOLLO_WEBSOCKET)}, Subscription server unexpectedly terminated connection."
        val ERROR_TESTING_REQUEST =
            "Error ${getPositiveError(CODE_ERROR_TESTING_REQUEST)}, Request not recognized in testing."
        val ERROR_FILE_MANIPULATION_MESSAGE =
            "Error ${getPositiveError(CODE_ERROR_FILE_MANIPULATION)}, Something went wrong accessing a specific file."
        val ERROR_GOOGLE_RATING_MESSAGE =
            "Error ${getPositiveError(CODE_ERROR_GOOGLE_RATING)}, Google Rate and Review API is returning some issue."
        val ERROR_GLIDE_LOAD_MESSAGE =
            "Error ${getPositiveError(CODE_ERROR_GLIDE_LOAD)}, Glide Loading image failed."
        val ERROR_DATABASE_CLOSED =
            "Error ${getPositiveError(CODE_ERROR_DATABASE)}, Database is Closed or Null."
        val ERROR_INVALID_DOWNLOAD =
            "Error ${getPositiveError(CODE_ERROR_INVALID_DOWNLOAD)}, No valid downloads were return."
        val ERROR_ENCODING_MESSAGE =
            "Error ${getPositiveError(CODE_ERROR_ENCODING_OBJECT)}, Could not parse malformed JSON."
        val ERROR_STORAGE_CREATE_DIRECTORY =
            "Error ${getPositiveError(CODE_ERROR_STORAGE_CREATE_DIRECTORY_ERROR)}, Could not create directory in pretended location."
    }
}
