/*
 * Decodes a track creation reply: a status code, a message and the track form under the form_data
 * key.
 */
package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class TrackCreationResponse(
    @Json(name = "code")        val code: Int,
    @Json(name = "message")     val message: String,
    @Json(name = "form_data")   val data: TrackFormAPI
)
