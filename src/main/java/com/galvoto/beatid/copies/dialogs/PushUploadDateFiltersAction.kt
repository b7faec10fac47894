/*
 * Wraps the fragment as a function object that hands each selector filter it receives to
 * pushUploadDateFilters and returns nothing.
 */
package com.galvoto.beatid.copies.dialogs

import com.galvoto.filters.models.DataDateRangesFilter
import com.galvoto.filters.models.DataSelectorFilter

/**
 * Only date-range selector filters are accepted.
 */
internal class PushUploadDateFiltersAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<DataDateRangesFilter>) -> Unit {
    override fun invoke(filter: DataSelectorFilter<DataDateRangesFilter>) {
        fragment.pushUploadDateFilters(filter)
    }
}
