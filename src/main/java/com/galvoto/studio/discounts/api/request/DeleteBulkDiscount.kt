/*
 * Moshi request body carrying the id of the bulk discount to delete.
 */
package com.galvoto.studio.discounts.api.request

import com.squareup.moshi.Json

class DeleteBulkDiscount(
    @Json(name = "bulk_discount_id")
    val id: Int
)
