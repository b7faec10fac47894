/*
 * Free download settings for a track, all nullable; allow_complimentary_downloads arrives as an
 * Int, while the follow and email capture options are Booleans.
 */
package com.galvoto.api.tracks.models

import com.squareup.moshi.Json

class FreeDownloadAPI (
    @Json(name = "type") val type: Int? = null,
    @Json(name = "allow_complimentary_downloads") val allowComplimentaryDownloads: Int? = null,
    @Json(name = "force_galvoto_follow_download") val forceGalvoToDownload: Boolean? = null,
    @Json(name = "email_capture") val emailCapture: Boolean? = null
) { }
