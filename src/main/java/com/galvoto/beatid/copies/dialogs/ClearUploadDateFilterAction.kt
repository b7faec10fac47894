package com.galvoto.beatid.copies.dialogs

import com.galvoto.filters.models.DataSelectorFilter

/**
 * Accepts any selector filter and passes it straight to the fragment's clear call.
 */
internal class ClearUploadDateFilterAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<*>) -> Unit {
    override fun invoke(filter: DataSelectorFilter<*>) {
        fragment.clearSelectedFilter(filter)
    }
}
