/*
 * Moshi-mapped sound kit download response. Every field is nullable and defaults to null, so
 * missing JSON keys stay null, and download_key is exposed as url.
 */
package com.galvoto.api.content.soundkit.models

import com.galvoto.api.tracks.models.FreeDownloadAPI
import com.squareup.moshi.Json

class SoundKitDownloadAPI

(
        @Json(name = "code") val code: Int? = null,
        @Json(name = "message") val message: String? = null,
        @Json(name = "soundkit_id") val id: Int? = null,
        @Json(name = "free_download") val freeDownload: FreeDownloadAPI? = null,
        @Json(name = "dl_ok") val canDownload: Boolean? = null,
        @Json(name = "download_key") val url: String? = null
)
