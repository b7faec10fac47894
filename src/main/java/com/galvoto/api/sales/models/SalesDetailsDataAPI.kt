/*
 * Moshi-decoded sales detail response that uses the same graph and totals shapes as the summary,
 * plus a transaction list.
 */
package com.galvoto.api.sales.models

import com.galvoto.api.transactions.models.TransactionAPI
import com.squareup.moshi.Json

class SalesDetailsDataAPI(
    @Json(name = "graph")
    val graph: List<SalesGraphAPI>,
    @Json(name = "totals")
    val totals: SalesTotalsAPI,
    @Json(name = "transactions")
    val transactions: List<TransactionAPI>
)
