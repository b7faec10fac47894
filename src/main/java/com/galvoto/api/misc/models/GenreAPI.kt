/*
 * Moshi model for a genre: an id, a Details block with title, URIs and parent id, and optional
 * child genres of the same shape.
 */
package com.galvoto.api.misc.models

import com.squareup.moshi.Json

@Deprecated("Delete After migration in Complete")
class GenreAPI(
    @Json(name = "genre_id") val id: Int,
    @Json(name = "details") val details: Details,
    @Json(name = "sub_genres") val subGenres: List<GenreAPI>? = null
) {

    class Details(
        @Json(name = "title") val title: String,
        @Json(name = "uri") val uri: String,
        @Json(name = "relative_uri") val relativeUri: String,
        @Json(name = "parent_id") val parentID: Int
    )
}
