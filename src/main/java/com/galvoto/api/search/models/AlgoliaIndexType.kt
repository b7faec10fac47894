package com.galvoto.api.search.models

/**
 * Search index (replica) to query; value is appended to the index name, one replica per order.
 */
enum class AlgoliaIndexType(val value: String) {
    GENERAL(""),
    NEWEST("_newest"),
    PRICE_ASC("_price_asc"),
    PRICE_DESC("_price_desc"),
    CUSTOM("_custom")
}
