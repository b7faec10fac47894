/*
 * Moshi model for one stat item, where JSON "title" maps to name and artwork may be null.
 */
package com.galvoto.api.stats.models

import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

class StatDataAPI(
        @Json(name = "id") val id: Int,
        @Json(name = "title") var name: String,
        @Json(name = "artwork") var artwork: AvatarAPI?
)
