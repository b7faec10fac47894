package com.galvoto.api.common.callbacks

import com.galvoto.api.APIWrapper
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException
import okhttp3.Request

/**
 * Shared part of the Retrofit callbacks: turning a failed status into a NetworkException and
 * reporting every rejection.
 */
abstract class CommonResponseCallback {

    /**
     * The status picks the message shown to the user; the server's message, when there is one,
     * is kept as the exception's message.
     */
    fun handleError(request: Request?, code: Int, message: String?): NetworkException {
        val api = APIWrapper.API
        val (localizedString, defaultMessage) = when (code) {
            400 -> api.badRequestErrorMessage to GalvoToException.ERROR_BAD_REQUEST
            401 -> api.authRequiredErrorMessage to GalvoToException.ERROR_AUTHENTICATION_REQUIRED
            403 -> api.unAuthorizedErrorMessage to GalvoToException.ERROR_PERMISSION_DENIED
            404 -> api.notFoundErrorMessage to GalvoToException.ERROR_NOT_FOUND
            in 500..599 -> api.serverErrorMessage to GalvoToException.ERROR_SERVER.format(code)
            else -> api.defaultErrorMessage to GalvoToException.ERROR_SOMETHING_WENT_WRONG_MESSAGE
        }
        return NetworkException(
            code = code,
            localizedString = localizedString,
            method = "CommonResponseCallback::handleError",
            request = request,
            message = message ?: defaultMessage
        )
    }

    open fun reject(exception: NetworkException) {
        exception.log(APIWrapper.analyticsCallbacks)
    }
}
