package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class BulkGenreUpdateResponse(
    @Json(name = "tracks_updated")  val tracks: List<Track>?,
    @Json(name = "code")            val code: Int,
    @Json(name = "message")         val message: String
) {
    /**
     * The primary genre ID is a non-null Int, so a null or missing value fails decoding. The
     * sub-genre ID may be null, as the request allows.
     */
    class Track(
        @Json(name = "track_id")            val id: Int,
        @Json(name = "primary_genre_id")    val primaryGenreID: Int,
        @Json(name = "primary_sub_genre_id")val primarySubGenreID: Int?
    )
}
