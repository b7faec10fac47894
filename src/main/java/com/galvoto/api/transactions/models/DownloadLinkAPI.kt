package com.galvoto.api.transactions.models

import com.squareup.moshi.Json

/**
 * A file of a purchased item: its kind, where to download it, its name, file type and the zip
 * password when it has one.
 */
class DownloadLinkAPI(
    @Json(name = "type") val type: String,
    @Json(name = "uri") val uri: String,
    @Json(name = "filename") val fileName: String,
    @Json(name = "file_type") val fileType: Int,
    @Json(name = "pass") val pass: String? = null
)
