/*
 * Moshi request body that sends one list of tag strings for several tracks.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkTagsUpdateRequest(
    @Json(name = "track_id") val trackIDs: List<Int>,
    @Json(name = "tags") val tags: List<String>
)
