/*
 * Holds the decoded reply of a bulk track price update: a status code, a message and the updated
 * tracks.
 */
package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class BulkTrackPriceUpdateResponse(
    @Json(name = "tracks_updated")  val tracks: List<Track>?,
    @Json(name = "code")            val code: Int,
    @Json(name = "message")         val message: String
) {
    class Track(
        @Json(name = "track_id")                val id: Int,
        @Json(name = "production_track_pricing") val licensesPrices: Map<String, String>
    )
}
