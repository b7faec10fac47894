/*
 * Moshi request body that assigns one primary genre, and an optional nullable sub-genre, to
 * several tracks.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkGenreUpdateRequest(
    @Json(name = "track_id") val trackIDs: List<Int>,
    @Json(name = "primary_genre_id") val primaryGenreID: Int,
    @Json(name = "primary_sub_genre_id") val primarySubGenreID: Int?
)
