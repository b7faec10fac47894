/*
 * Adds a sticky header to the filtered list. It picks the sticky-header layout and toggles the
 * header. In multi-selection it swaps the header for a select-all section row. It also writes the
 * selected-filter count and the formatted result total into the header's model and title.
 */
package com.galvoto.fragments

import com.galvoto.api.SuperParams
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.filters.DataSectionSelector
import com.galvoto.models.interfaces.ContentFilter
import com.galvoto.views.holders.SectionSelectorHolder

abstract class FilteredStickyFragment<A : Identifiable, B : SuperParams> : FilteredFragment<A, B>() {

    /**
     * Has to be assigned before updateNumberOfFilters runs, since reading an uninitialized
     * lateinit property throws.
     */
    open lateinit var contentFilters: ContentFilter

    override val mainLayout: Layouts = Layouts.STICKY_HEADER

    // Sticky Header Holders
    open var sectionSelectorHolder: SectionSelectorHolder = SectionSelectorHolder(
        DataSectionSelector(com.galvoto.translations.R.string.lb_select_all),
        FragmentsWrapper.selectableHolderLayouts
    )

    // Toggle Sticky Header
    open fun toggleStickyHeader(isVisible: Boolean) {
        fragmentStickyHeader?.changeVisibility(isVisible)
    }

    /**
     * Sticky holders util
     */
    open fun changeListHeaders(isMultiSelection: Boolean) {
        adapter?.let { adapter ->

            when (isMultiSelection) {
                true -> {
                    toggleStickyHeader(false)
                    // The selector is inserted at the top only when the adapter does not hold it
                    // yet, which avoids duplicates on repeated calls.
                    if (adapter.getGlobalPositionOf(sectionSelectorHolder) == -1) {
                        adapter.addItem(0, sectionSelectorHolder)
                        adapter.smoothScrollToPosition(0)
                    }
                }

                false -> {
                    adapter.removeItem(adapter.getGlobalPositionOf(sectionSelectorHolder))
                    toggleStickyHeader(true)
                }
            }
        }
    }

    /**
     * Update header model values states
     */
    open fun updateNumberOfFilters() {
        fragmentStickyHeader?.let { holder ->
            holder.model?.let { model ->
                model.numberOfFilters = contentFilters.getTotalSelectedFilters()
                holder.updateFilters(model)
            }
        }
    }

    open fun updateNumberOfResults() {
        // No need to escape if the object is not there.
        fragmentStickyHeader?.let { holder ->

            // Update text in the sticky header
            val resultTitle = dataStore?.pagination?.let { pagi ->
                pagi.numberTotalElements.quantityFormatter(
                    context,
                    com.galvoto.translations.R.string.lb_x_result,
                    com.galvoto.translations.R.string.lb_x_results
                )
            }

            holder.updateTitle(resultTitle)

        }

    }

    /**
     * Reflects the select-all row's model, whether or not that row is currently in the list.
     */
    fun isSelectedOptionEnable(): Boolean = sectionSelectorHolder.model.isAllSelected
}
