/*
 * Models an OAuth token reply that Moshi maps from snake_case JSON keys, plus a factory that
 * builds one from stored values. initWith returns null unless the access token, refresh token and
 * expiry are all present, while the session id may be null and is passed through as it is.
 */
package com.galvoto.oauth.api.responses

import com.squareup.moshi.Json

/**
 * TokenResponse
 */
class TokenResponse(
        @Json(name = "access_token") val accessToken: String?,
        @Json(name = "token_type") val tokenType: String?,
        @Json(name = "refresh_token") val refreshToken: String?,
        @Json(name = "expires_in") val expiresIn: Long?,
        @Json(name = "scope") val scope: String?,
        @Json(name = "sessionId") val sessionId: String?
) {

    companion object {
        fun initWith(
                accessToken: String?,
                refreshToken: String?,
                expiresIn: Long?,
                sessionId: String?
        ): TokenResponse? {

            // Each of the three required values is checked in turn, and the first null one ends
            // the call with null.
            if (accessToken == null) {
                return null
            }

            val token = accessToken

            if (refreshToken == null) {
                return null
            }

            val refresh = refreshToken

            if (expiresIn == null) {
                return null
            }

            val expire = expiresIn

            return TokenResponse(
                    token,
                    "bearer",
                    refresh,
                    expire,
                    "read write trust",
                    sessionId
            )
        }
    }

}
