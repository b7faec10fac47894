/*
 * Holds one MoneyAPI average impression cost per promotable item kind, read from the ALBUM,
 * PROFILE and TRACK keys.
 */
package com.galvoto.api.promote.models

import com.squareup.moshi.Json

class AvImpressionCostMapAPI(@Json(name = "ALBUM") val albumImpressionCostMap: MoneyAPI,
                             @Json(name = "PROFILE") val profileImpressionCostMap: MoneyAPI,
                             @Json(name = "TRACK") val trackImpressionCostMap: MoneyAPI) {
}
