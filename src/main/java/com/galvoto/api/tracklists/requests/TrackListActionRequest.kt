/*
 * Request body with a track list title and track ids sent under track_id; both default to null.
 */
package com.galvoto.api.tracklists.requests

import com.squareup.moshi.Json

class TrackListActionRequest(
    @Json(name = "title") val title: String? = null,
    @Json(name = "track_id") val trackIDs: List<Int>? = null
)
