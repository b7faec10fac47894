/*
 * Wraps the fragment as a function object that hands each selector filter it receives to
 * pushAssetPercentageFilters and returns nothing itself.
 */
package com.galvoto.beatid.copies.dialogs

import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataValueRangesFilter
import com.galvoto.models.presentation.DoublePresentation

/**
 * Only selector filters over Double value ranges type-check as the argument.
 */
internal class PushAssetPercentageFiltersAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<DataValueRangesFilter<DoublePresentation>>) -> Unit {
    override fun invoke(filter: DataSelectorFilter<DataValueRangesFilter<DoublePresentation>>) {
        fragment.pushAssetPercentageFilters(filter)
    }
}
