package com.galvoto.filters.models.filters.utils

import com.galvoto.filters.sheets.SelectSheetFragment
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.filters.FilterSelectionInterface

/**
 * Opens the sheet choosing the options of [filter]; [title] replaces the filter's own title.
 */
fun openFilter(filter: FilterSelectionInterface, mainCallbacks: MainActivityCallbacks?, title: String? = null) {
    mainCallbacks?.showBottomSheet(SelectSheetFragment.newInstance(filter, title))
}
