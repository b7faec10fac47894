/*
 * Wraps the fragment as a function object that hands each selector filter it receives to
 * pushAssetsFilters and returns nothing itself.
 */
package com.galvoto.beatid.copies.dialogs

import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.filters.models.DataSelectorFilter

/**
 * Only multi-option selector filters over ScanAsset are accepted.
 */
internal class PushAssetsFiltersAction(private val fragment: FiltersCopiesListFragment) : (DataSelectorFilter<DataMultiOption<ScanAsset>>) -> Unit {
    override fun invoke(filter: DataSelectorFilter<DataMultiOption<ScanAsset>>) {
        fragment.pushAssetsFilters(filter)
    }
}
