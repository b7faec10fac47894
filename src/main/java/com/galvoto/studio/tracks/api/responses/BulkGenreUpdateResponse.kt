package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class BulkGenreUpdateResponse(
    @Json(name = "tracks_updated")  val tracks: List<Track>?,
    @Json(name = "code")            val code: Int,
    @Json(name = "message")         val message: String
) {
    /**
     * Both genre IDs are non-null Ints, so a null or missing value fails decoding.
     */
    class Track(
        @Json(name = "track_id")            val id: Int,
        @Json(name = "primary_genre_id")    val primaryGenreID: Int,
        @Json(name = "primary_sub_genre_id")val primarySubGenreID: Int
    )
}
