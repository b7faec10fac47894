/*
 * Moshi request body that sets one description text on all listed tracks.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkDescriptionUpdateRequest(
    @Json(name = "track_id") val trackIDs: List<Int>,
    @Json(name = "description") val description: String
)
