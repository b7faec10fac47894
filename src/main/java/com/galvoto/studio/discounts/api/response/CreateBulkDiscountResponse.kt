/*
 * Moshi model of a create reply: status code, message, and the new discount under item.
 */
package com.galvoto.studio.discounts.api.response

import com.galvoto.studio.discounts.models.BulkDiscount
import com.squareup.moshi.Json

class CreateBulkDiscountResponse(

    @Json(name = "code")
    var code: Int,

    @Json(name = "message")
    var message: String,

    @Json(name = "item")
    var bulkDiscount: BulkDiscount
)
