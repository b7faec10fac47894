/*
 * The JSON array named list fills transactions, next to a numeric code and a message.
 */
package com.galvoto.api.transactions.models

import com.squareup.moshi.Json

class TransactionsMarketplaceResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "list") val transactions: List<TransactionAPI>
)
