package com.galvoto.models.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The filters and the search keyword of a generic content list.
 */
@Parcelize
class DataContentGenericFilter(
    var dataSelectors: List<FilterSelectionInterface>,
    var keyword: String? = null
) : Parcelable {

    /**
     * The query parameters of the chosen options: each query name with its chosen values joined
     * by commas, and the keyword, when not blank, as "query".
     */
    val filters: Map<String, String>
        get() = dataSelectors
            .flatMap { selector -> selector.filterOptionsData.filter { it.isSelected && it.queryName.isNotEmpty() } }
            .groupBy { it.queryName }
            .mapValues { (_, options) -> options.joinToString(",") { it.queryValue } } +
            listOfNotNull(keyword?.takeIf { it.isNotBlank() }?.let { "query" to it })

    fun keywordIsEmpty(): Boolean = keyword.isNullOrBlank()

    /** No keyword was set yet (an empty one counts as set). */
    fun keywordIsNull(): Boolean = keyword == null

    fun copyFilterData(): DataContentGenericFilter =
        DataContentGenericFilter(dataSelectors.map { it.filterSelectionInterfaceCopy }, keyword)
}
