/*
 * Moshi-mapped pair of a track_id string and an integer code.
 */
package com.galvoto.studio.tracks.models

import com.squareup.moshi.Json

@Deprecated("Remove after Track Refactor")
class DeleteTrackResponse (
        @Json(name = "track_id") val id: String,
        @Json(name = "code") val code: Int)
