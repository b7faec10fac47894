package com.galvoto.beatid.copies.dialogs

import com.galvoto.filters.models.DataSelectorFilter

/**
 * Accepts any filter payload, so the same clearing path serves every filter kind.
 */
internal class InitForm1_10ClearAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<*>) -> Unit {
    override fun invoke(p1: DataSelectorFilter<*>) {
        fragment.clearSelectedFilter(p1)
    }
}
