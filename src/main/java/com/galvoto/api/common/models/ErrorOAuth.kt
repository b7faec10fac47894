/*
 * Moshi model of an OAuth-style error body: error code plus description.
 */
package com.galvoto.api.common.models

import com.squareup.moshi.Json

class ErrorOAuth(
        @Json(name = "error")
        val error: String,
        @Json(name = "error_description")
        val errorDescription: String)
