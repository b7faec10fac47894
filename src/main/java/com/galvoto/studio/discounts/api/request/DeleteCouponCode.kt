/*
 * Moshi request body carrying the id of the coupon code to delete.
 */
package com.galvoto.studio.discounts.api.request

import com.squareup.moshi.Json

class DeleteCouponCode(
    @Json(name = "coupon_code_id")
    val id: Int
)
