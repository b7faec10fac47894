/*
 * Holds a stems link and its optional password for JSON.
 */
package com.galvoto.api.tracks.models

import com.squareup.moshi.Json

class UpdateTrackStemsRequest(
    @Json(name = "track_stems_url") val url: String,
    @Json(name = "url_password") val password: String? = null
)
