/*
 * Decodes a reply with a code, a message and the track form under metadata_form.
 */
package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class TrackResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "metadata_form") val data: TrackFormAPI
)
