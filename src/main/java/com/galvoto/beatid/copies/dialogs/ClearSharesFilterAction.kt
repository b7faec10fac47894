package com.galvoto.beatid.copies.dialogs

import com.galvoto.filters.models.DataSelectorFilter

/**
 * The star projection means one clear action works regardless of the filter's value type.
 */
internal class ClearSharesFilterAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<*>) -> Unit {
    override fun invoke(p1: DataSelectorFilter<*>) {
        fragment.clearSelectedFilter(p1)
    }
}
