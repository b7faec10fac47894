package com.galvoto.api.stats.models

import com.squareup.moshi.Json

/**
 * A country in a top-countries ranking: its flag image URL, ISO code and name.
 */
class CountryDataAPI(
    @Json(name = "flag") val flag: String,
    @Json(name = "iso") val iso: String,
    @Json(name = "name") val name: String
)
