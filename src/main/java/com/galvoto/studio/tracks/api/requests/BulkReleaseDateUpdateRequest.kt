/*
 * Moshi request body that gives several tracks one release date, sent as a string.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkReleaseDateUpdateRequest(
    @Json(name = "track_id") val trackIDs: List<Int>,
    @Json(name = "release_date")val releaseDate: String
)
