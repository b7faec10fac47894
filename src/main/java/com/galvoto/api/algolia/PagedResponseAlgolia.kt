package com.galvoto.api.algolia

import org.json.JSONArray
import org.json.JSONObject

/**
 * One page of a search answer: the hits (or, for a facet search, the facet hits), the paging
 * numbers, the facet counts and the query id used to report clicks.
 */
class PagedResponseAlgolia(
    val hits: JSONArray,
    val facetHits: JSONArray,
    val facets: JSONObject?,
    val page: Int,
    val numberOfPages: Int,
    val numberOfHits: Int,
    val hitsPerPage: Int,
    val queryId: String?
) {
    companion object {
        fun initWith(json: JSONObject): PagedResponseAlgolia = PagedResponseAlgolia(
            hits = json.optJSONArray("hits") ?: JSONArray(),
            facetHits = json.optJSONArray("facetHits") ?: JSONArray(),
            facets = json.optJSONObject("facets"),
            page = json.optInt("page"),
            numberOfPages = json.optInt("nbPages"),
            numberOfHits = json.optInt("nbHits"),
            hitsPerPage = json.optInt("hitsPerPage"),
            queryId = json.optString("queryID").takeIf { it.isNotEmpty() }
        )
    }
}
