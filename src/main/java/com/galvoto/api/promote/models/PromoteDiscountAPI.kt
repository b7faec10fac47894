/*
 * Describes a promote discount: whether one applies, its percentage, and an optional message.
 */
package com.galvoto.api.promote.models

import com.squareup.moshi.Json

class PromoteDiscountAPI(
        @Json(name = "percentageDiscount") val percentage: Double,
        @Json(name = "hasDiscount") val hasDiscount: Boolean,
        @Json(name = "discountMessage") val message: String? = null
) {
}
