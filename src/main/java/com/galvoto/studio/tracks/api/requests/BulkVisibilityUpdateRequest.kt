/*
 * Moshi request body that sets several tracks private or public through one integer field.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkVisibilityUpdateRequest(
    @Json(name = "is_private") val isPrivate: Int,
    @Json(name = "track_id") val trackIDs: List<Int>
) {

    /**
     * Pass value into isPrivate: PRIVATE sends 1.
     */
    enum class Visibility(val value: Int) {
        PRIVATE(1),
        PUBLIC(0)
    }
}
