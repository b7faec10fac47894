/*
 * Aggregate sales figures decoded by Moshi; the Kotlin names differ from the JSON keys, for
 * example itemsSold reads quantity and netSales reads total_amount.
 */
package com.galvoto.api.sales.models

import com.squareup.moshi.Json

class SalesTotalsAPI(
    @Json(name = "quantity")
    val itemsSold: Int?,
    @Json(name = "gross_amount")
    val gross: Double?,
    @Json(name = "discount_amount")
    val discounts: Double?,
    @Json(name = "collab_cut")
    val collabPercent: Double?,
    @Json(name = "total_amount")
    val netSales: Double?,
    @Json(name = "collab_sales")
    val collabSales: Double?
)
