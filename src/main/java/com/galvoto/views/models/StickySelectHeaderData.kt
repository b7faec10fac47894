package com.galvoto.views.models

import androidx.annotation.ColorRes
import com.galvoto.global.R
import com.galvoto.models.filters.DataSectionSelector
import com.galvoto.models.interfaces.presentation.FilterActionPresentation

/**
 * Sticky header of a selection list: the select-all control, a title and description the screen
 * sets from the selection, and the filter button.
 */
class StickySelectHeaderData(
    val dataSectionSelector: DataSectionSelector,
    val headerMode: Mode = Mode.FILTER,
    filterActionPresentation: FilterActionPresentation,
    var titleLabel: String? = null,
    var descriptionLabel: String? = null,
    @ColorRes var titleColorRes: Int = R.color.appPrimaryColor,
) {
    val filterData: FilterActionPresentation = filterActionPresentation

    /** Whether all items or at least one item is selected. */
    val isAnyItemSelected: Boolean
        get() = dataSectionSelector.isAllSelected || dataSectionSelector.selectedIDs.isNotEmpty()

    @JvmName("anyItemSelected")
    fun isAnyItemSelected(): Boolean = isAnyItemSelected

    /** Shows [numberOfFilters] active filters on the filter button. */
    fun updateNumberOfFilters(numberOfFilters: Int) {
        filterData.numberOfFilters = numberOfFilters
    }

    enum class Mode {
        FILTER,
    }
}
