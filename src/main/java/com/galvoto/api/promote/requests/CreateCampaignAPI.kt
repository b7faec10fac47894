/*
 * Request body for creating a campaign, serialized by Moshi; the Kotlin property itemID is written
 * under the JSON key item, and end may be null.
 */
package com.galvoto.api.promote.requests

import com.galvoto.api.promote.models.CampaignType
import com.galvoto.api.promote.models.MoneyAPI
import com.squareup.moshi.Json

class CreateCampaignAPI(
    @Json(name = "campaignType")
    val campaignType: CampaignType,
    @Json(name = "item")
    val itemID: Int,
    @Json(name = "linkType")
    val linkType: String,
    @Json(name = "start")
    val start: String,
    @Json(name = "end")
    val end: String?,
    @Json(name = "budget")
    val budget: MoneyAPI
)
