/*
 * Search results come from three entry points. `fetchDataAsyncSingle` requests the page after the
 * stored pagination, then refreshes pagination, `facet` and `totalPages`, and maps the hits.
 * `fetchSearchComplete` always fetches page 0 and leaves pagination and `facet` alone.
 * `searchFacet` fills the gaps of a facet request from `searchParams` and turns its hits into a
 * `GroupFilter` of dynamic values. Facets of searches without filters are also stored in the
 * shared `SearchManager`.
 */
package com.galvoto.search.store

import com.galvoto.api.algolia.AlgoliaRequests
import com.galvoto.api.algolia.PagedResponseAlgolia
import com.galvoto.api.app.Pagination
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.search.models.Facet
import com.galvoto.search.models.GroupFilter
import com.galvoto.search.models.NewDefaultSearch
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject

/**
 * Pages through the search results of searchParams (their kind is searchParams.searchType), turning each hit into
 * the model of its kind. The caller picks A to match that kind.
 */
class SearchStore<A : Identifiable>(
    private val searchParams: AlgoliaRequests.SearchParams? = null
) : SearchStoreCallbacks<A> {

    override val params: AlgoliaRequests.SearchParams?
        get() = searchParams

    /**
     * `pageNumber` starts at -1 so the first fetch asks for page 0 (-1 + 1). The page size is
     * `searchParams.size`, or 20 without params.
     */
    override var pagination: Pagination? = Pagination(-1, searchParams?.size ?: 20, -1, false)

    override var totalPages: Int? = null
        private set

    override var facet: Facet? = null
        private set

    /**
     * The next page after pagination's one.
     */
    override fun fetchDataAsyncSingle(): Single<List<A>> {
        // Without params, no request is made and pagination stays as it is.
        val params = searchParams ?: return Single.just(emptyList())
        // Writes the page into the shared params object, so callers holding `searchParams` see it
        // change.
        params.page = (pagination?.pageNumber ?: -1) + 1
        // The fourth value is true when this is the last page: page 4 of 5 pages gives 4 + 1 >= 5.
        return AlgoliaRequests.search(params).map { response ->
            pagination = Pagination(
                response.page,
                response.hitsPerPage,
                response.numberOfPages,
                response.page + 1 >= response.numberOfPages,
                response.numberOfHits
            )
            facet = Facet.initWithSafe(params.searchType, response.facets)?.also {
                // Only an unfiltered search has every value of the type, so only that one replaces
                // the stored facet.
                if (params.filters.isBlank()) SearchManager.getInstance().updateFacet(it)
            }
            // `toItems` also sets `totalPages`.
            toItems(response)
        }
    }

    override fun fetchSearchComplete(params: AlgoliaRequests.SearchParams): Single<List<A>> {
        // Also mutates `params.page`. `toItems` still overwrites `totalPages`, even though
        // pagination is untouched.
        params.page = 0
        return AlgoliaRequests.search(params).map { response -> toItems(response) }
    }

    override fun searchFacet(state: AlgoliaRequests.FacetParams, resetAnotherFilters: Boolean): Single<GroupFilter> {
        // Stored on the request before sending, so the flag travels with `state`.
        state.resetAnotherFilters = resetAnotherFilters
        // Gaps in the request are filled from the list's own search: the keyword only when null,
        // and the filters only when blank.
        searchParams?.let { params ->
            if (state.searchKeyword == null) state.searchKeyword = params.searchKeyword
            if (state.filters.isBlank()) state.filters = params.filters
        }
        // When `GroupFilter.initWith` gives null, an empty group of the same filter type is
        // returned instead, so the stream always emits a group. Every value found here is marked
        // dynamic.
        return AlgoliaRequests.searchFacet(state).map { response ->
            // Each facet hit is a value and its count, as in the facets of a search answer
            val values = JSONObject()
            for (i in 0 until response.facetHits.length()) {
                // Entries that are not JSON objects are skipped.
                val hit = response.facetHits.optJSONObject(i) ?: continue
                // `JSONObject.put` replaces an existing key, so a repeated value keeps the last
                // count.
                values.put(hit.optString("value"), hit.optInt("count"))
            }
            (GroupFilter.initWith(state.filterType, values) ?: GroupFilter(state.filterType, mutableListOf())).also { group ->
                group.filters.forEach { it.isDynamicFilter = true }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun toItems(response: PagedResponseAlgolia): List<A> {
        // Holds the number of hits, not the number of pages: 45 hits at 20 per page store 45.
        totalPages = response.numberOfHits
        val hits = (0 until response.hits.length()).mapNotNull { response.hits.optJSONObject(it) }
        // Returns early, so `NewDefaultSearch` is never asked to parse an empty hit list.
        if (hits.isEmpty()) return emptyList()
        // The cast to the erased `A` is not checked here. An `A` that does not match the search
        // type fails later, where an element is used as `A`.
        return NewDefaultSearch.initWithSafe(hits, response.numberOfHits)?.searchItems?.map { it as A } ?: emptyList()
    }
}
