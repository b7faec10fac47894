/*
 * Wraps the fragment as a function object that hands any selector filter it receives to
 * clearSelectedFilter unchanged.
 */
package com.galvoto.beatid.copies.dialogs

import com.galvoto.filters.models.DataSelectorFilter

internal class ClearDurationFilterAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<*>) -> Unit {
    override fun invoke(filter: DataSelectorFilter<*>) {
        fragment.clearSelectedFilter(filter)
    }
}
