package com.galvoto.filters

import android.os.Bundle
import android.view.View
import com.galvoto.api.FilterSuperParams
import com.galvoto.filters.models.filters.utils.openFilter
import com.galvoto.filters.sheets.SelectSheetFragment
import com.galvoto.fragments.FilteredFragment
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Placeholder
import com.galvoto.models.filters.DataContentGenericFilter
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.views.components.CollapseHeaderFilterView
import com.galvoto.views.extensions.getFilterCollapseHeaderData
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * A filtered list under a collapsing header of filter chips. The subclass builds [contentFilters]
 * in setContentFiltersData (called in onCreate); a chip opens its filter's sheet, its close button
 * clears it, and every change reloads the list with the filters' query parameters.
 */
abstract class CollapsingFilterFragment<A : Identifiable, B : FilterSuperParams> : FilteredFragment<A, B>() {

    lateinit var contentFilters: DataContentGenericFilter

    var fragmentRecyclerCollapseHeaderView: CollapseHeaderFilterView? = null

    /** The header's title while no search keyword is set. */
    open val filterTitleHeader: String
        get() = R.string.lb_result.idToString(context)

    /** Shown when the selected filters match nothing; its action clears every filter. */
    val clearFiltersPlaceholder: Placeholder = Placeholder(
        icon = com.galvoto.designsystem.R.drawable.ic_search_line_24,
        title = R.string.txt_no_results_for_filters,
        actionLabelData = LabelData(labelRes = R.string.lb_clear_filters),
        isActionEnabled = true,
        action = { clearFilters() }
    )

    /** Shown when the search keyword matches nothing. */
    val emptyDataPlaceholder: Placeholder = Placeholder(
        icon = com.galvoto.designsystem.R.drawable.ic_search_line_24,
        title = R.string.txt_no_results_for_search,
        message = R.string.txt_no_results_for_search_description
    )

    abstract fun setContentFiltersData()

    /** Chooses the placeholder for the current filters; called before each reload. */
    open fun updatePlaceholder() {}

    open fun updateFilterTitleHeader() {
        fragmentRecyclerCollapseHeaderView?.updateTitle(filterTitleHeader)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentFiltersData()
        super.onCreate(savedInstanceState)
        // the list's adapter asks for the first page at startup and the next ones on scrolling
        adapter = GalvoToAdapter<IFlexible<*>>(emptyList()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollListener(this@CollapsingFilterFragment, LoaderHolder())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (fragmentRecyclerCollapseHeaderView == null) {
            fragmentRecyclerCollapseHeaderView = view.findViewById(com.galvoto.fragments.R.id.fragmentRecyclerCollapseHeaderView)
        }
        super.onViewCreated(view, savedInstanceState)
        setCollapseHeader()
        SelectSheetFragment.onOptionSelected.addObservable(onCreateViewCompositeDisposable) { selection ->
            val filter = contentFilters.dataSelectors.firstOrNull { it.filterId == selection.filterId } ?: return@addObservable
            filter.filterOptionsData = selection.filterOptionsData
            fragmentRecyclerCollapseHeaderView?.updateFilter(filter)
            updateDataWithFilters()
        }
        SelectSheetFragment.onSheetClosed.addObservable(onCreateViewCompositeDisposable) {
            fragmentRecyclerCollapseHeaderView?.clearClickedFilter(it)
        }
    }

    override fun onDestroyView() {
        fragmentRecyclerCollapseHeaderView = null
        super.onDestroyView()
    }

    private fun setCollapseHeader() {
        fragmentRecyclerCollapseHeaderView?.setView(
            filterTitleHeader,
            contentFilters.dataSelectors.map { it.getFilterCollapseHeaderData(context) },
            { chip ->
                contentFilters.dataSelectors.firstOrNull { it.filterId == chip.fixedId }?.let {
                    openFilter(it.filterSelectionInterfaceCopy, mainCallbacks)
                }
            },
            { chip ->
                val filter = contentFilters.dataSelectors.firstOrNull { it.filterId == chip.fixedId } ?: return@setView
                filter.filterOptionsData.forEach { it.isSelected = false }
                fragmentRecyclerCollapseHeaderView?.updateFilter(filter)
                updateDataWithFilters()
            }
        )
        updateFilterTitleHeader()
    }

    /**
     * Unselects every filter and reloads the list.
     */
    private fun clearFilters() {
        contentFilters.dataSelectors.forEach { filter ->
            filter.filterOptionsData.forEach { it.isSelected = false }
            fragmentRecyclerCollapseHeaderView?.updateFilter(filter)
        }
        updateDataWithFilters()
    }

    /**
     * Reloads the list from its first page with the current filters.
     */
    open fun updateDataWithFilters() {
        adapter?.onLoadMoreComplete(null)
        superParams?.page = -1
        superParams?.filters = contentFilters.filters
        updatePlaceholder()
        clearData()
        updateFilterTitleHeader()
        adapter?.loadStartUp()
    }
}
