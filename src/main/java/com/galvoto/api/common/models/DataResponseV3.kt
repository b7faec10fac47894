/*
 * Moshi envelope with status, date, code, path, request id and version; message and data may be
 * absent.
 */
package com.galvoto.api.common.models

import com.squareup.moshi.Json

class DataResponseV3<out A>(
        @Json(name = "status") val status: Int,
        @Json(name = "date") val date: String,
        @Json(name = "code") val code: String,
        @Json(name = "message") val message: String? = null,
        @Json(name = "data") val data: A? = null,
        @Json(name = "path") val path: String,
        @Json(name = "requestId") val requestId: String,
        @Json(name = "version") val version: String)
