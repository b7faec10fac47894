package com.galvoto.api.search.models

import com.squareup.moshi.Json

/**
 * A past search with how many times it was made and how many hits it had.
 */
class SearchResultAPI(
    @Json(name = "search_name") val searchName: String,
    @Json(name = "count") val count: Int,
    @Json(name = "hits") val hits: Int
)
