/*
 * Minimal Moshi request body that names only the tracks an operation targets.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkTrackRequest (@Json(name = "track_id") val trackIDs: List<Int>)
