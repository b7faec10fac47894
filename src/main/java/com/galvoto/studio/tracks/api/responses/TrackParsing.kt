/*
 * Holds one track decoded from JSON by its ID, with mutable details, files and voloco data, plus a
 * checked flag that defaults to false.
 */
package com.galvoto.studio.tracks.api.responses

import com.galvoto.api.models.TrackAPI
import com.squareup.moshi.Json

class TrackParsing(
    @Json(name = "track_id")    val trackID: Int,
    @Json(name = "details")     var details: TrackAPI.Details?,
    @Json(name = "files")       var filesApi: TrackAPI.Files?,
    @Json(name = "isChecked")   var isChecked: Boolean = false,
    @Json(name = "voloco")      var voloco: TrackAPI.Voloco? = null
)
