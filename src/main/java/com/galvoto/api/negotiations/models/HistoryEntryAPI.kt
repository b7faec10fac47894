/*
 * Represents one entry in a negotiation's history, decoded by Moshi: who wrote it, how recent it
 * is, and optional deal fields such as status, reason and amount. Only timeAgo and userId are
 * non-null.
 */
package com.galvoto.api.negotiations.models

import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

class HistoryEntryAPI(
    @Json(name = "freshness") val timeAgo: String,
    @Json(name = "message") val message: String? = null,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "username") val username: String? = null,
    @Json(name = "avatars") val avatar: AvatarAPI? = null,
    @Json(name = "deal_id") val dealId: Int? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "reason") val reason: String? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "timestamp") val timeStamp: Long? = null
)
