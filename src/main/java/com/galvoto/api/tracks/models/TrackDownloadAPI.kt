/*
 * Result of a track download request in which every field may be null: dl_ok says whether the
 * download is allowed, download_key is read into url, and free_download holds nested
 * FreeDownloadAPI settings.
 */
package com.galvoto.api.tracks.models

import com.squareup.moshi.Json

class TrackDownloadAPI (
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "track_id") val id: Int? = null,
    @Json(name = "free_download") val freeDownload: FreeDownloadAPI? = null,
    @Json(name = "dl_ok") val canDownload: Boolean? = null,
    @Json(name = "download_key") val url: String? = null
)
