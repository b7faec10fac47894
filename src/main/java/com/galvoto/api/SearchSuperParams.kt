package com.galvoto.api

/**
 * Paging plus the keyword typed in a search field. Subclasses may store the keyword elsewhere by
 * overriding it.
 */
open class SearchSuperParams : SuperParams() {
    open var searchKeyword: String? = null
}
