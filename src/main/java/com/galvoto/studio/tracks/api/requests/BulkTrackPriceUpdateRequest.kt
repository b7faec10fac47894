/*
 * Moshi request body that applies the same list of license prices to several tracks.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkTrackPriceUpdateRequest(
    @Json(name = "track_id")val trackIDs: List<Int>,
    @Json(name = "licenses") val licenses: List<License>
) {

    /**
     * Each license entry's Kotlin names differ from its JSON keys: amount is sent as
     * default_amount, and id is sent as the string license_input_id.
     */
    class License(
        @Json(name = "default_amount") val amount: Double,
        @Json(name = "title") val title: String,
        @Json(name = "license_type") val type: String,
        @Json(name = "offer_only") val isOfferOnly: Boolean,
        @Json(name = "license_input_id") val id: String
    )
}
