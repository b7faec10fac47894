/*
 * Moshi request body that sets primary and secondary moods on several tracks; either mood may be
 * null.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkMoodUpdateRequest(
    @Json(name = "track_id") val trackIDs: List<Int>,
    @Json(name = "primary_mood_id") val primaryMoodID: Int?,
    @Json(name = "secondary_mood_id") val secondaryMoodID: Int?
)
