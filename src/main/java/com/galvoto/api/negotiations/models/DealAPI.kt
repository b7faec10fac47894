/*
 * Describes one deal in a negotiation, decoded by Moshi: its amount, its timestamp, whose turn it
 * is, the actions on offer, and items that each link an optional track to a license or a
 * publishing percent.
 */
package com.galvoto.api.negotiations.models

import com.galvoto.api.models.TrackAPI
import com.squareup.moshi.Json

class DealAPI(
    @Json(name = "ID") val id: Int? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "timestamp") val timeStamp: Long,
    @Json(name = "amount") val amount: Double?,
    @Json(name = "deal_items") val items: List<DealItemAPI>? = null,
    @Json(name = "turn") val turn: String? = null,
    @Json(name = "available_actions") val actions: List<String>? = null,
    @Json(name = "reason") val message: String? = null
) {

    /**
     * Only id is non-null in each item.
     */
    class DealItemAPI(
        @Json(name = "ID") val id: Int,
        @Json(name = "deal_id") val dealId: Int? = null,
        @Json(name = "publishing_percent") val publishingPercent: Int? = null,
        @Json(name = "license_id") val licenseId: Int? = null,
        @Json(name = "track") val track: TrackAPI? = null
    )
}
