package com.galvoto.api.files.models

import com.squareup.moshi.Json

/**
 * Where to upload a new asset: its id and name, the URL to PUT the file to, and its extension.
 */
class FileToUploadAPI(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String,
    @Json(name = "extension") val extension: String
)
