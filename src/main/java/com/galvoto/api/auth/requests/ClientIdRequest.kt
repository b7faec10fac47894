/*
 * Request body with email, username and password, all required non-null strings.
 */
package com.galvoto.api.auth.requests

import com.squareup.moshi.Json

class ClientIdRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String
)
