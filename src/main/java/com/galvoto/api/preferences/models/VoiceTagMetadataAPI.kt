/*
 * Carries voice tag metadata as JSON: file, path, integer frequency and type, and an optional
 * token that defaults to null.
 */
package com.galvoto.api.preferences.models

import com.squareup.moshi.Json

class VoiceTagMetadataAPI(
        @Json(name = "file")
        var file: String,

        @Json(name = "path")
        var path: String,

        @Json(name = "frquency")
        var frequency: Int,

        @Json(name = "type")
        var type: Int,

        @Json(name = "_token")
        var token: String? = null

)
