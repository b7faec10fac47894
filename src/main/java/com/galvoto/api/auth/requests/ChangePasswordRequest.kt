/*
 * Request body carrying a new password and its confirmation as two required strings.
 */
package com.galvoto.api.auth.requests

import com.squareup.moshi.Json

class ChangePasswordRequest(
    @Json(name = "password")
    val password: String,
    @Json(name = "confirmPassword")
    val confirmPassword: String
)
