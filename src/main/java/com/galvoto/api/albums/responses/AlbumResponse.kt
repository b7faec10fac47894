package com.galvoto.api.albums.responses

import com.galvoto.api.albums.models.AlbumFormAPI
import com.squareup.moshi.Json

/**
 * An album's form, as creating an album or asking for its metadata answers it.
 */
class AlbumResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "album") val data: AlbumFormAPI
)
