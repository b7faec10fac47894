/*
 * Moshi-mapped reply for overview stats, with the figures nested under the "details" key.
 */
package com.galvoto.api.stats.models

import com.squareup.moshi.Json

class OverviewStatsResponse (@Json(name = "details") val overviewStatsAPI : OverviewStatsAPI? = null){

    /**
     * The JSON key "promos" maps to activeCampaigns, and each of the four fields stays null when
     * its key is missing.
     */
    class OverviewStatsAPI (@Json(name = "negotiations") val negotiations: Int? = null,
                            @Json(name = "net_sales") val netSales: Double? = null,
                            @Json(name = "new_followers") val newFollowers: Int? = null,
                            @Json(name = "promos") val activeCampaigns: Int? = null)
}
