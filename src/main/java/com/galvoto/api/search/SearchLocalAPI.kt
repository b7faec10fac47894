package com.galvoto.api.search

import com.squareup.moshi.Json

/**
 * A search the user made, as kept on the device.
 */
class SearchLocalAPI(
    @Json(name = "search_name") val searchName: String
)
