package com.galvoto.api.sales.models

import com.squareup.moshi.Json

/**
 * Kind of a sold product (track, album, sound kit ...), by name.
 */
class SalesProductTypeAPI(
    @Json(name = "name")
    val name: String?
)
