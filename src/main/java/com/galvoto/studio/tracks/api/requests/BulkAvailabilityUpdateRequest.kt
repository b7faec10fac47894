/*
 * Moshi request body that sets sale availability for several tracks through one integer field.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkAvailabilityUpdateRequest(
    @Json(name = "is_not_for_sale") val availability: Int,
    @Json(name = "track_id") val trackIDs: List<Int>
) {

    /**
     * Pass value into availability, since that field is an Int: NOT_FOR_SALE sends 1.
     */
    enum class Availability(val value: Int) {
        NOT_FOR_SALE(1),
        FOR_SALE(0)
    }
}
