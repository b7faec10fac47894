/*
 * Reply to a play report, made of a code, a message and a stats object, all required.
 */
package com.galvoto.api.tracks.models

import com.galvoto.api.models.StatsAPI
import com.squareup.moshi.Json

class PlayResponseAPI(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "stats") val stats: StatsAPI
)
