/*
 * Lets the fragment's filter-clearing step be passed wherever a (DataSelectorFilter<*>) -> Unit
 * callback is expected, holding the fragment it was built with.
 */
package com.galvoto.beatid.copies.dialogs

import com.galvoto.filters.models.DataSelectorFilter

/** Forwards the filter to the fragment's clearSelectedFilter **/
internal class ClearAssetsFilterAction(controller: FiltersCopiesListFragment): (DataSelectorFilter<*>) -> Unit {

    private val controller: FiltersCopiesListFragment = controller

    override fun invoke(filter: DataSelectorFilter<*>) {
        controller.clearSelectedFilter(filter)
    }

}
