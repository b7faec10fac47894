/*
 * Holds an access token response as Moshi parses it. Every field except sessionId is required, and
 * only that key is camelCase.
 */
package com.galvoto.api.models

import com.squareup.moshi.Json

class TokenAPI(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "token_type")
    val tokenType: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "expires_in")
    val expiresIn: Long,
    @Json(name = "scope")
    val scope: String,
    @Json(name = "sessionId")
    val sessionId: String? = null
)
