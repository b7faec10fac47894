package com.galvoto.search.store

import com.galvoto.api.algolia.AlgoliaRequests
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.search.models.Facet
import com.galvoto.search.models.GroupFilter
import io.reactivex.rxjava3.core.Single

/**
 * A paged search of one kind of result, plus the search of one facet's values.
 */
interface SearchStoreCallbacks<A : Identifiable> : StoreCallbacks<A, AlgoliaRequests.SearchParams> {

    /**
     * The number of results of the last search, null before any.
     */
    val totalPages: Int?

    /**
     * The filter values of the last page's results, with their counts; null before any search.
     */
    val facet: Facet?

    /**
     * Searches the first page of params, without touching the list's pagination.
     */
    fun fetchSearchComplete(params: AlgoliaRequests.SearchParams): Single<List<A>>

    /**
     * The values of state's facet matching its matchingValue; resetAnotherFilters leaves the other selected filters out.
     */
    fun searchFacet(state: AlgoliaRequests.FacetParams, resetAnotherFilters: Boolean): Single<GroupFilter>
}
