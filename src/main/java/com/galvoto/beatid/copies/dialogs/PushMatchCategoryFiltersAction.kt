/*
 * Turns the fragment's pushMatchCategoryFilters into a plain callback whose type admits only
 * filters over multi-option MatchCategory data, unlike the star-typed clearing actions, and keeps
 * the fragment reference for its whole lifetime.
 */
package com.galvoto.beatid.copies.dialogs

import com.galvoto.beatid.copies.models.MatchCategory
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.filters.models.DataSelectorFilter

/** Forwards the filter to the fragment's pushMatchCategoryFilters **/
internal class PushMatchCategoryFiltersAction(controller: FiltersCopiesListFragment): (DataSelectorFilter<DataMultiOption<MatchCategory>>) -> Unit {

    private val controller: FiltersCopiesListFragment = controller

    override fun invoke(filter: DataSelectorFilter<DataMultiOption<MatchCategory>>) {
        controller.pushMatchCategoryFilters(filter)
    }

}
