package com.galvoto.oauth.api.responses

import com.squareup.moshi.Json

/**
 * DataResponse
 */
class DataResponseV3<A>(
        @Json(name = "status") val status: Int,
        @Json(name = "date") val date: String,
        @Json(name = "code") val code: String,
        @Json(name = "message") val message: String?,
        @Json(name = "data") val data: A,
        @Json(name = "path") val path: String,
        @Json(name = "requestId") val requestId: String,
        @Json(name = "version") val version: String
)
