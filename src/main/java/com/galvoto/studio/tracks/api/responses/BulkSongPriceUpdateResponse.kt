/*
 * Holds the decoded reply of a bulk song price update: a status code, a message and the updated
 * tracks.
 */
package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class BulkSongPriceUpdateResponse(
    @Json(name = "tracks_updated")  val tracks: List<Track>? = null,
    @Json(name = "code")            val code: Int,
    @Json(name = "message")         val message: String
) {
    class Track(
        @Json(name = "track_id")    val id: Int,
        @Json(name = "song_price")  val songPrice: Double
    )
}
