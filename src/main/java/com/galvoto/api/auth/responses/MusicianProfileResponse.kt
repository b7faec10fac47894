/*
 * Holds a musician profile reply: a status code and message, plus optional profile, content
 * counts, stats and bulk-deal offers, all bound by the @Json key names.
 */
package com.galvoto.api.auth.responses

import com.galvoto.api.models.StatsAPI
import com.squareup.moshi.Json

class MusicianProfileResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "profile") val profile: ProfileAPI? = null,
    @Json(name = "user_contents") val contents: ContentsAPI? = null,
    @Json(name = "stats") val stats: StatsAPI? = null,
    @Json(name = "bulk_deals") val bulkDeals: List<BulkDealAPI>?
){
    /**
     * One bulk-deal offer, built from its minimum track purchase, its free-track count and the
     * allowed licence texts.
     */
    class BulkDealAPI(
        @Json(name = "ID") val id: Int,
        @Json(name = "minimum_track_purchase") val minTrackPurchase: Int,
        @Json(name = "free_tracks") val freeTracks: Int,
        @Json(name = "allowed_licenses_text") val allowedLicensesText: List<String>
    )

    /**
     * The comment count stays null when the key is absent.
     */
    class ContentsAPI(
        @Json(name = "comments") val numOfComments: Int? = null
    )
}
