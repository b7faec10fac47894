/*
 * Moshi request body that sets one song price, as a double, across the listed tracks.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkSongPriceUpdateRequest(
    @Json(name = "track_id") val trackIDs: List<Int>,
    @Json(name = "song_price") val songPrice: Double
)
