package com.galvoto.api

/**
 * A search plus the filter map (key to value) sent with list queries.
 */
open class FilterSuperParams : SearchSuperParams() {
    var filters: Map<String, String> = mapOf()
}
