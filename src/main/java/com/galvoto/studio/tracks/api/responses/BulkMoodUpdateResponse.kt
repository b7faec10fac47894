package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class BulkMoodUpdateResponse(
    @Json(name = "tracks_updated")  val tracks: List<Track>?,
    @Json(name = "code")            val code: Int,
    @Json(name = "message")         val message: String
) {
    /**
     * secondary_mood_id is a required Int; a null from the server fails the whole response.
     */
    class Track(
        @Json(name = "track_id")        val id: Int,
        @Json(name = "primary_mood_id") val primaryMoodID: Int,
        @Json(name = "secondary_mood_id")val secondaryMoodID: Int
    )
}
