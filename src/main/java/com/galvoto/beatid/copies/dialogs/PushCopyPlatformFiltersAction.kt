/*
 * Wraps the fragment as a function object that hands each selector filter it receives to
 * pushCopyPlatformFilters and returns nothing itself.
 */
package com.galvoto.beatid.copies.dialogs

import com.galvoto.beatid.copies.models.CopyPlatform
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.filters.models.DataSelectorFilter

/**
 * Only multi-option selector filters over CopyPlatform values are accepted here.
 */
internal class PushCopyPlatformFiltersAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<DataMultiOption<CopyPlatform>>) -> Unit {
    override fun invoke(filter: DataSelectorFilter<DataMultiOption<CopyPlatform>>) {
        fragment.pushCopyPlatformFilters(filter)
    }
}
