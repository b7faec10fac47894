/*
 * Moshi-decoded sales summary that bundles graph series, per-product results and overall totals in
 * one response.
 */
package com.galvoto.api.sales.models

import com.squareup.moshi.Json

class SalesDataAPI(
    @Json(name = "graph")
    val graph: List<SalesGraphAPI>,
    @Json(name = "products")
    val products: List<SalesProductAPI>,
    @Json(name = "totals")
    val totals: SalesTotalsAPI
)
