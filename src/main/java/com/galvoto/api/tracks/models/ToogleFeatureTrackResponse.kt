/*
 * Reply to toggling whether a track is featured, giving the track id and the returned featured
 * value.
 */
package com.galvoto.api.tracks.models

import com.squareup.moshi.Json

class ToogleFeatureTrackResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "track_id") val trackID: Int,
    @Json(name = "featured") val isFeatured: Boolean
)
