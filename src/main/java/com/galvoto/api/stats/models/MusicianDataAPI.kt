package com.galvoto.api.stats.models

import com.galvoto.api.auth.responses.ProfileAPI
import com.squareup.moshi.Json

/**
 * A listener in a top-actors ranking: id, display name and profile.
 */
class MusicianDataAPI(
    @Json(name = "id") val id: Int,
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "profile") val profileAPI: ProfileAPI? = null
)
