/*
 * Converts Apollo failures into NetworkApolloException, tagged with the caller's method name. One
 * function handles a list of GraphQL errors. The other handles a thrown ApolloException: HTTP
 * failures are mapped by status code to a localized message from APIWrapper.API, and any other
 * ApolloException gets CODE_ERROR_APOLLO_FAILURE.
 */
package com.galvoto.api.common.callbacks.apollo

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.galvoto.api.APIWrapper
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkApolloException
import com.galvoto.translations.R

/**
 * The empty and multi-error cases both give the generic "Something went wrong!" with
 * lb_something_went_wrong. Only a list of exactly one error passes that error's own message
 * through. For example, two errors give the generic text, and data is attached in every branch.
 */
fun List<Error>.getNetworkException(method: String, data: Any? = null): NetworkApolloException {
    return if (this.isEmpty()) {
        NetworkApolloException(
            code = GalvoToException.CODE_ERROR_APOLLO_SUCCESS_ERROR,
            errors = this, data = data,
            message = "Something went wrong!",
            localizedString = R.string.lb_something_went_wrong,
            method = method
        )
    } else if (this.size == 1) {
        // No localizedString is set in this branch, so the server's message is the only text
        // carried.
        NetworkApolloException(
            code = GalvoToException.CODE_ERROR_APOLLO_SUCCESS_ERROR,
            errors = this, data = data,
            message = this.firstOrNull()?.message ?: "",
            method = method
        )
    } else {
        NetworkApolloException(
            code = GalvoToException.CODE_ERROR_APOLLO_SUCCESS_ERROR,
            errors = this, data = data,
            message = "Something went wrong!",
            localizedString = R.string.lb_something_went_wrong,
            method = method
        )
    }
}

fun ApolloException.getNetworkException(method: String): NetworkApolloException {
    return when (this) {
        is ApolloHttpException -> {
            // Each known code has its own localized message. The fallback text is used only when
            // the exception's message is null. For example, 503 falls in 500..599 and gets
            // serverErrorMessage, with "Error 503, server error." if message is null.
            when (this.statusCode) {
                400 -> {
                    NetworkApolloException(
                        code = this.statusCode,
                        localizedString = APIWrapper.API.badRequestErrorMessage,
                        message = this.message ?: "Error 400, bad request.",
                        cause = this,
                        method = method
                    )
                }
                401 -> {
                    NetworkApolloException(
                        code = this.statusCode,
                        localizedString = APIWrapper.API.authRequiredErrorMessage,
                        message = this.message ?: "Error 401, authentication required.",
                        cause = this,
                        method = method
                    )
                }
                403 -> {
                    NetworkApolloException(
                        code = this.statusCode,
                        localizedString = APIWrapper.API.unAuthorizedErrorMessage,
                        message = this.message ?: "Error 403, permission denied.",
                        cause = this,
                        method = method
                    )
                }
                404 -> {
                    NetworkApolloException(
                        code = this.statusCode,
                        localizedString = APIWrapper.API.notFoundErrorMessage,
                        message = this.message ?: "Error 404, not found.",
                        cause = this,
                        method = method
                    )
                }
                in 500..599 -> {
                    NetworkApolloException(
                        code = this.statusCode,
                        localizedString = APIWrapper.API.serverErrorMessage,
                        message = this.message ?: "Error ${this.statusCode}, server error.",
                        cause = this,
                        method = method
                    )
                }
                else -> {
                    // Codes not matched above, such as 302 or 429, get defaultErrorMessage.
                    NetworkApolloException(
                        code = this.statusCode,
                        localizedString = APIWrapper.API.defaultErrorMessage,
                        message = this.message
                            ?: "Error, something went wrong, please try again later.",
                        cause = this,
                        method = method
                    )
                }
            }
        }
        else -> {
            // Non-HTTP Apollo failures, such as network or parsing errors, are reached here. If
            // both message and localizedMessage are null, the !! throws NullPointerException
            // instead of building the exception.
            NetworkApolloException(
                code = GalvoToException.CODE_ERROR_APOLLO_FAILURE,
                message = (this.message ?: this.localizedMessage)!!,
                cause = this,
                method = method
            )
        }
    }
}
