package com.galvoto.api.stats.models

import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

/**
 * A draft shown on the dashboard: its id, kind (track, album ...), title, artwork and the time of
 * its last change in seconds.
 */
class DraftContentAPI(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "artwork") val avatarAPI: AvatarAPI? = null,
    @Json(name = "last_update") val lastUpdate: Long? = null
)
