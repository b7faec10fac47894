/*
 * Wraps the server's code and message around the parsed track form.
 */
package com.galvoto.api.tracks.models

import com.squareup.moshi.Json

class TrackFormResult(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "metadata_form") val metadataForm: TrackFormAPI
)
