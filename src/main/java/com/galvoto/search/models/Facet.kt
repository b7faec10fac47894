/*
 * Holds the filter groups for one search type. `initWith` builds them from a JSON object keyed by
 * raw filter-type names. `getFilterFormatRequest` joins the selected groups into one filter
 * string. `clone` lets callers edit a copy.
 */
package com.galvoto.search.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.search.models.FilterType
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toArrayList
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
class Facet(
    val searchType: SearchType,
    var groupFilters: ArrayList<GroupFilter>
) : Parcelable {

    /**
     * Groups with no selection are dropped, so no selection yields an empty string. Two selected
     * groups give `"<a> AND <b>"`. The format uses the `searchType` argument, not the stored one.
     */
    fun getFilterFormatRequest(context: Context?, searchType: SearchType): String {
        return groupFilters
            .filter { it.isAnyFilterSelected() }
            .joinToString(separator = " AND ") {
                it.getAlgoliaFilterFormat(context, searchType)
            }
    }

    /**
     * Builds a new list and clones each group, so changes to the copy's groups leave this facet's
     * groups unchanged.
     */
    fun clone(): Facet {
        return Facet(
            searchType,
            groupFilters.map(GroupFilter::clone).toArrayList()
        )
    }

    companion object {
        @Throws(ParsingException::class)
        fun initWith(searchType: SearchType, json: JSONObject?): Facet? {
            if (json == null) return null

            val filters = arrayListOf<GroupFilter>()

            val iterator: Iterator<String> = json.keys()
            while (iterator.hasNext()) {
                val filterTypeRaw = iterator.next()
                val filterType = FilterType.initWith(filterTypeRaw)
                    ?: continue

                // Null when the value is missing or not an object; it is still passed on.
                val jsonContent = json.optJSONObject(filterTypeRaw)
                GroupFilter.initWithSafe(filterType, jsonContent)
                    ?.let(filters::add)
            }

            return Facet(searchType, filters.toArrayList())
        }

        fun initWithSafe(searchType: SearchType, json: JSONObject?): Facet? =
            AnalyticsManager.runSafelyAndLog {
                initWith(searchType, json)
            }
    }
}
