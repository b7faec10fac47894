/*
 * Holds shared exception instances for the library's error cases. Each is created once, when the
 * companion object is first used, so every throw of, say, TIME_OUT reuses one object and its stack
 * trace. UNAUTHORIZED is an AuthenticatorException, so callers can catch it apart from the plain
 * Exceptions.
 */
package com.galvoto.oauth

import android.accounts.AuthenticatorException

class LibExceptions {

    companion object {
        val SERVER_ERROR = Exception("Internal Server Error")
        val NOT_FOUND = Exception("Not found")
        val FORBIDDEN = Exception("Forbidden")
        val NULL_VALUE = Exception("The value of an non NULL property is NULL.")
        val OAUTH_NON_INIT = Exception("You must initialize OAuth first.")
        val REQUIRED_PARAMS_MISSING = Exception("You have some params required missing.")
        val UNEXPECTED_ERROR = Exception("Unexpected error!!")
        val TIME_OUT = Exception("TIME OUT")
        val UNKNOWN_HOST_EXCEPTION = Exception("Unable to resolve host api.dev.example ")
        val BAD_REQUEST = Exception("Bad request!!")
        val UNAUTHORIZED = AuthenticatorException("Unauthorized")
        val DEFAULT_ERROR = Exception("Something went wrong, please try again later, if the problem persists, please contact administration")
    }
}
