/*
 * Moshi model of a delete reply with a status code, a message and an id under ID.
 */
package com.galvoto.studio.discounts.api.response

import com.squareup.moshi.Json

class DeleteDiscountResponse(
    @Json(name = "code")
    val code: Int,

    @Json(name = "message")
    val message: String,

    @Json(name = "ID")
    val id: Int
)
