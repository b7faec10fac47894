package com.galvoto.beatid.copies.dialogs

import com.galvoto.filters.models.DataSelectorFilter

/**
 * Clearing ignores the payload type; the fragment receives the filter unchanged.
 */
internal class ClearAssetPercentageFilterAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<*>) -> Unit {
    override fun invoke(p1: DataSelectorFilter<*>) {
        fragment.clearSelectedFilter(p1)
    }
}
