/*
 * One product entry in sales data, decoded by Moshi; every field is nullable, and externalId reads
 * the snake_case key external_id.
 */
package com.galvoto.api.sales.models

import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

class SalesProductAPI(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "artwork")
    val artwork: AvatarAPI?,
    @Json(name = "type")
    val type: SalesProductTypeAPI?,
    @Json(name = "net")
    val net: Double?,
    @Json(name = "external_id")
    val externalId: String?
)
