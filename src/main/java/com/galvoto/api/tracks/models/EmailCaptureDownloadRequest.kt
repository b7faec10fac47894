/*
 * Request body for a download by email capture, sending the track id under the trackId key along
 * with the sponsored flag.
 */
package com.galvoto.api.tracks.models

import com.squareup.moshi.Json

class EmailCaptureDownloadRequest(
    @Json(name = "email") val email: String,
    @Json(name = "name") val name: String,
    @Json(name = "sponsored") val sponsored: Boolean,
    @Json(name = "trackId") val id: Int,
)
