/*
 * Wraps the fragment as a function object; the star projection lets a filter of any value type
 * reach clearSelectedFilter.
 */
package com.galvoto.beatid.copies.dialogs

import com.galvoto.filters.models.DataSelectorFilter

internal class ClearCommentsFilterAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<*>) -> Unit {
    override fun invoke(filter: DataSelectorFilter<*>) {
        fragment.clearSelectedFilter(filter)
    }
}
