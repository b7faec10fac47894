package com.galvoto.api.albums.responses

import com.squareup.moshi.Json

/**
 * The status of an album action that returns no album, e.g. removing one.
 */
class AlbumResponseError(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String? = null
)
