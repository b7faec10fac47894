/*
 * Moshi model of a post reply: status code, message, and the coupon under item.
 */
package com.galvoto.studio.discounts.api.response

import com.galvoto.studio.discounts.models.CouponCode
import com.squareup.moshi.Json

class PostCouponCodeResponse(

    @Json(name = "code")
    var code: Int,

    @Json(name = "message")
    var message: String,

    @Json(name = "item")
    var couponCode: CouponCode
)
