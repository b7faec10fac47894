package com.galvoto.search.store

import com.galvoto.search.models.Facet
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps, per search type, the facet of the last search made without filters: every filter value that type offers.
 * The filter screens start from it when they are given no facet of their own.
 */
class SearchManager private constructor() {

    val facetList: MutableList<Facet> = CopyOnWriteArrayList()

    /**
     * Replaces the facet of facet's search type.
     */
    fun updateFacet(facet: Facet) {
        facetList.removeAll { it.searchType == facet.searchType }
        facetList.add(facet)
    }

    companion object {
        private val instance = SearchManager()

        @JvmStatic
        fun getInstance(): SearchManager = instance
    }
}
