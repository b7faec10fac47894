package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class BulkMoodUpdateResponse(
    @Json(name = "tracks_updated")  val tracks: List<Track>?,
    @Json(name = "code")            val code: Int,
    @Json(name = "message")         val message: String
) {
    /**
     * The primary mood ID is a non-null Int, so a null or missing value fails decoding. The
     * secondary mood ID may be null, as the request allows.
     */
    class Track(
        @Json(name = "track_id")        val id: Int,
        @Json(name = "primary_mood_id") val primaryMoodID: Int,
        @Json(name = "secondary_mood_id")val secondaryMoodID: Int?
    )
}
