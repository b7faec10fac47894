/*
 * Wraps the fragment as a function object that hands each selector filter it receives to
 * pushSharesFilters and returns nothing itself.
 */
package com.galvoto.beatid.copies.dialogs

import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataValueRangesFilter
import com.galvoto.models.presentation.IntPresentation

/**
 * Only selector filters over Int value ranges type-check as the argument.
 */
internal class PushSharesFiltersAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit {
    override fun invoke(filter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) {
        fragment.pushSharesFilters(filter)
    }
}
