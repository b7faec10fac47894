/*
 * Models an offer between a buyer and a seller, decoded by Moshi. It nests the current DealAPI, a
 * list of HistoryEntryAPI conversation entries and a map of earlier deals keyed by string, so one
 * response carries all three models.
 */
package com.galvoto.api.negotiations.models

import com.galvoto.api.models.MusicianAPI
import com.squareup.moshi.Json

class OfferAPI(
    @Json(name = "ID") val id: Int,
    @Json(name = "buyer") val buyer: MusicianAPI? = null,
    @Json(name = "seller") val seller: MusicianAPI? = null,
    @Json(name = "updated") val updatedTimeStamp: Long? = null,
    @Json(name = "expires_in_timestamp") val expiresTimeStamp: Long? = null,
    @Json(name = "deal_status") val status: String? = null,
    @Json(name = "invoice_number") val invoiceNumber: String? = null,
    @Json(name = "current_deal") val currentDeal: DealAPI? = null,
    @Json(name = "conversations") val conversations: List<HistoryEntryAPI>? = null,
    @Json(name = "encrypted_invoice_number") val encryptedInvoiceNumber: String? = null,
    @Json(name = "deal_history") val dealHistory: Map<String, DealAPI>? = null
)
