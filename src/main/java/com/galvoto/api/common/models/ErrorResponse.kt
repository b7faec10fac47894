/*
 * Moshi error body: numeric code, message and an optional list of string-keyed maps.
 */
package com.galvoto.api.common.models

import com.squareup.moshi.Json

class ErrorResponse(
        @Json(name = "code")
        val code: Int,
        @Json(name = "message")
        val message: String,
        @Json(name = "errorList")
        val errors: List<Map<String, String>>? = null)
