package com.galvoto.models.extensions

import com.galvoto.models.filters.FilterSelectionInterface
import com.galvoto.models.filters.FilterSelectorData

/**
 * Whether any option of any of the filters is chosen.
 */
fun List<FilterSelectionInterface>.isAnyFilterSelected(): Boolean = any { it.isSelectorSelected }

/**
 * The filter with this id, or null.
 */
fun getFilterSelection(filters: List<FilterSelectionInterface>, filterId: Int): FilterSelectionInterface? =
    filters.firstOrNull { it.filterId == filterId }

/**
 * The chosen options of the filter with this id; null when there is no such filter.
 */
fun getFiltersSelectedById(filters: List<FilterSelectionInterface>, filterId: Int): List<FilterSelectorData>? =
    getFilterSelection(filters, filterId)?.filterOptionsData?.filter { it.isSelected }

/**
 * Unchooses every option.
 */
fun List<FilterSelectorData>.clearFilter() {
    forEach { it.isSelected = false }
}

/**
 * Unchooses every option of every filter.
 */
fun List<FilterSelectionInterface>.clearAllFilter() {
    forEach { it.filterOptionsData.clearFilter() }
}
