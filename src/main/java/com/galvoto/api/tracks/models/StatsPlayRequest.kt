/*
 * Request body that reports a play of a track by id, with its sponsored flag and store type
 * string.
 */
package com.galvoto.api.tracks.models

import com.squareup.moshi.Json

class StatsPlayRequest(
    @Json(name = "id") val id: Int,
    @Json(name = "sponsored") val sponsored: Boolean,
    @Json(name = "store_type") val storeType: String
)
