package com.galvoto.api.albums.responses

import com.squareup.moshi.Json

/**
 * The answer to saving the album form: the saved album's id and the server's message.
 */
class AlbumUpdateResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "details") val details: Details
) {
    class Details(
        @Json(name = "album_id") var albumId: Int? = null
    )
}
