/*
 * Builds the label text for a collapsible filter header from the titles of the selected options.
 * updateFilterCollapseHeaderData rewrites an existing header's label, click state and selection
 * state. getFilterCollapseHeaderData creates a new header showing only the title.
 */
package com.galvoto.views.extensions

import android.content.Context

import com.galvoto.models.filters.FilterSelectionInterface
import com.galvoto.models.filters.FilterSelectorData
import com.galvoto.models.forms.LabelData
import com.galvoto.views.models.FilterCollapseHeaderData

fun List<FilterSelectorData>.getLabelSelectedFilters(context: Context?): String{
    // Unselected entries are dropped and the rest are joined with ", ". The result is an empty
    // string when nothing is selected.
    return this.filter { it.isSelected }.map { it.label.getLabelBasic(context) }.joinToString()
}
fun FilterSelectionInterface.updateFilterCollapseHeaderData(context: Context?, filterCollapseHeaderData: FilterCollapseHeaderData){
    val newLabel = when {
        // More than three selected shows the first three and a count, for example five selected
        // gives "Title : A, B, C, +2".
        this.filterOptionsData.filter { it.isSelected }.size > 3 -> String.format(
            "%s : %s, %s",
            this.title.getLabelBasic(context),
            this.filterOptionsData.filter { it.isSelected }.take(3).getLabelSelectedFilters(context),
            "+${this.filterOptionsData.filter { it.isSelected }.size - 3}"
        )
        // One to three selected lists them all after the title.
        this.filterOptionsData.filter { it.isSelected }.isNotEmpty() -> String.format(
            "%s : %s",
            this.title.getLabelBasic(context),
            this.filterOptionsData.getLabelSelectedFilters(context)
        )
        else -> this.title.getLabelBasic(context) ?: ""
    }
    filterCollapseHeaderData.label.labelValue = newLabel
    // The click flag is always cleared, and the selection flag is copied from the selector's
    // current state.
    filterCollapseHeaderData.isClicked = false
    filterCollapseHeaderData.isSelected = this.isSelectorSelected
}
/**
 * The new header takes the filter's id, the title text and icon, and the selector's selection
 * state.
 */
fun FilterSelectionInterface.getFilterCollapseHeaderData(context: Context?) = FilterCollapseHeaderData(
    this.filterId,
    LabelData(
        null,
        this.title.getLabelBasic(context),
        this.title.drawableIcon
    ),
    this.isSelectorSelected
)
