/*
 * Moshi model for sales graph series, where each point pairs a nullable Long name with a nullable
 * Double value.
 */
package com.galvoto.api.sales.models

import com.squareup.moshi.Json

class SalesGraphAPI(@Json(name = "series") val series: List<GraphSeriesData>) {
    class GraphSeriesData(
        @Json(name = "name")
        val name: Long?,
        @Json(name = "value")
        val value: Double?
    )
}
