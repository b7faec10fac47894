/*
 * Moshi wrapper tagging an ErrorResponse with a type string.
 */
package com.galvoto.api.common.models

import com.squareup.moshi.Json

class ErrorResponseType(
        @Json(name = "type")
        val type: String,
        @Json(name = "data")
        val dataError: ErrorResponse)
