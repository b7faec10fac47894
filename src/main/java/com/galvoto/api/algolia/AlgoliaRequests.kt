package com.galvoto.api.algolia

import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.galvoto.api.BuildConfig
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.SuperAPI
import com.galvoto.api.global.ApiConfig
import com.galvoto.api.search.models.AlgoliaIndexType
import com.galvoto.api.search.models.FilterType
import com.galvoto.api.search.models.SearchType
import com.galvoto.api.search.models.SortType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Searches of the marketplace index: results of one kind (searchType) for a keyword and filters,
 * in the index of the chosen order, and the values of one facet matching what the user typed.
 */
class AlgoliaRequests private constructor() {

    companion object {
        private val instance: AlgoliaRequests by lazy { Holder.INSTANCE }

        fun search(params: SearchParams): Single<PagedResponseAlgolia> =
            SingleAlgoliaRx.Builder()
                .setIndex(instance.getIndex(params.algoliaIndexType))
                .setQuery(params.getQuery())
                .build()
                .subscribeOn(Schedulers.io())

        fun searchFacet(params: FacetParams): Single<PagedResponseAlgolia> =
            SingleAlgoliaRx.Builder()
                .setIndex(instance.getIndex(AlgoliaIndexType.GENERAL))
                .setQuery(params.getQuery())
                .setCategoryFacet(params.filterType.value)
                .setMatchingValue(params.matchingValue)
                .build()
                .subscribeOn(Schedulers.io())
    }

    private val client: Client = Client(ApiConfig.Algolia.applicationID, ApiConfig.Algolia.APIKey)

    /**
     * One index per order, named after the environment's index; under the galvoto.backend setting, on its host:port.
     */
    private fun getIndex(indexType: AlgoliaIndexType): Index =
        client.apply { SuperAPI.backendUrl()?.let { setHosts("${it.host}:${it.port}") } }.getIndex("${BuildConfig.ALGOLIA_INDEX_SERVER}${indexType.value}")

    /**
     * searchKeyword is what the user typed, currentSearchWord the word the results stand for;
     * filters is the filter expression built from the selected facets.
     */
    data class SearchParams(private val init: SearchParams.() -> Unit) : SearchSuperParams() {
        var searchType: SearchType = SearchType.TRACK
        var sortType: SortType? = null
        var currentSearchWord: String? = null
        var algoliaIndexType: AlgoliaIndexType = AlgoliaIndexType.GENERAL
        var filters: String = ""

        init {
            init()
        }

        /**
         * Results are limited to the search type by the id prefix stored as "type"; the answer carries the count of
         * each value of the facets the filters use.
         */
        fun getQuery(): Query = Query(searchKeyword.orEmpty())
            .setPage(page.coerceAtLeast(0))
            .setHitsPerPage(size)
            .setFacets(*FilterType.values().map { it.value }.toTypedArray())
            .setFilters(listOfNotNull("type:${searchType.value}", filters.takeIf { it.isNotBlank() }).joinToString(" AND "))

        companion object {
            fun build(init: SearchParams.() -> Unit) = SearchParams(init)
        }
    }

    /**
     * The facet (filterType) whose values are searched for matchingValue, within results of
     * searchType for searchKeyword; resetAnotherFilters searches without the other facets.
     */
    data class FacetParams(private val init: FacetParams.() -> Unit) : SearchSuperParams() {
        var searchType: SearchType = SearchType.TRACK
        var filterType: FilterType = FilterType.TAGS
        var matchingValue: String = ""
        var numberOfFacets: Int = 10
        var resetAnotherFilters: Boolean = false
        var filters: String = ""

        init {
            init()
        }

        fun getQuery(): Query = Query(searchKeyword.orEmpty())
            .setMaxFacetHits(numberOfFacets)
            .setFilters(
                listOfNotNull("type:${searchType.value}", filters.takeIf { it.isNotBlank() && !resetAnotherFilters })
                    .joinToString(" AND ")
            )

        companion object {
            fun build(init: FacetParams.() -> Unit) = FacetParams(init)
        }
    }

    private object Holder {
        val INSTANCE = AlgoliaRequests()
    }
}
