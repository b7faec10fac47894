/*
 * Reply to a track list action: code and message are required, while playlist_id, title and
 * track_id may be null, and only title has no default.
 */
package com.galvoto.api.tracklists.responses

import com.squareup.moshi.Json

class TrackListActionResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "playlist_id") val trackListID: Int? = null,
    @Json(name = "title") val title: String?,
    @Json(name = "track_id") val trackIDs: List<Int>? = null
)
