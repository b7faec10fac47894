/*
 * Track list summary read from JSON, where the id comes from playlist_id and every field is
 * nullable with a null default.
 */
package com.galvoto.api.tracklists.responses

import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

class TrackListAPI(
    @Json(name = "playlist_id") val id: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "artwork") val artworks: List<AvatarAPI>? = null
)
