package com.galvoto.api

/**
 * Paging plus the filter map (key to value) sent with list queries.
 */
open class FilterSuperParams : SuperParams() {
    var filters: Map<String, String> = mapOf()
}
