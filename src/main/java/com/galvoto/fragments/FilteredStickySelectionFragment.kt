package com.galvoto.fragments

import android.view.View
import android.os.Bundle
import com.galvoto.api.FilterSuperParams
import com.galvoto.filters.models.DataContentGenericFilters
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.filters.DataSectionSelector
import com.galvoto.translations.R
import com.galvoto.views.components.StickySelectionHeaderFilterView
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * A filtered list whose rows are selected for a next step, under a sticky header with a select-all
 * control and the filter button. The selection lives in the header's section selector: with
 * select-all on, excludedIDs holds the rows taken out; otherwise selectedIDs holds the rows picked.
 */
abstract class FilteredStickySelectionFragment<A : Identifiable, B : FilterSuperParams> : FilteredFragment<A, B>() {

    override val mainLayout: Layouts = Layouts.STICKY_SELECTION_HEADER

    var stickySelectionHeaderFilterView: StickySelectionHeaderFilterView? = null

    /** Layouts of the rows that can be selected. */
    open val selectableHolderLayouts: Array<Int> = emptyArray()

    abstract var contentFilter: DataContentGenericFilters

    /** The rows for a page of results. */
    abstract fun getListHolders(result: List<A>): List<*>

    /** The header's title for the current results, e.g. "12 tracks". */
    abstract fun getFilterUpdateData(): String

    /** Redraws the rows after select-all was switched. */
    abstract fun handleSelectAll()

    /** Chooses the empty-list placeholder for the current filters. */
    open fun updatePlaceHolder() {}

    private val dataSectionSelector: DataSectionSelector?
        get() = stickySelectionHeaderFilterView?.model?.dataSectionSelector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page loads at start-up through onLoadMore, which turns page -1 into the first page.
        adapter = GalvoToAdapter(mutableListOf<IFlexible<*>>()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollListener(this@FilteredStickySelectionFragment, LoaderHolder())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stickySelectionHeaderFilterView = view.findViewById(com.galvoto.fragments.R.id.fragmentRecyclerStickySelectionHeaderView)
        super.onViewCreated(view, savedInstanceState)
        StickySelectionHeaderFilterView.getOnSelectAllClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dataSectionSelector?.apply {
                    selectedIDs.clear()
                    excludedIDs.clear()
                }
                handleSelectAll()
                updateStickyData()
            }
            .let { onCreateViewCompositeDisposable?.add(it) }
    }

    override fun onDestroyView() {
        stickySelectionHeaderFilterView = null
        super.onDestroyView()
    }

    override fun getData() {
        val store = dataStore ?: return
        store.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                @Suppress("UNCHECKED_CAST")
                handleSuccess(result) { getListHolders(it).filterIsInstance<IFlexible<*>>() }
                updateStickyData()
            }, { error ->
                handleError(error as? Exception ?: Exception(error))
                updateStickyData()
            })
            .let { onRequestCompositeDisposable?.add(it) }
    }

    fun setToolbarTitle(title: String) {
        navigationCallbacks?.setToolbarTitle(title)
    }

    /** Whether select-all is on. */
    fun isAllSelected(): Boolean = dataSectionSelector?.isAllSelected ?: false

    /** Whether the row [id] counts as selected. */
    fun updateItemState(id: String): Boolean {
        val selector = dataSectionSelector ?: return false
        return if (selector.isAllSelected) id !in selector.excludedIDs else id in selector.selectedIDs
    }

    /** Records the row [id] as selected or not, then refreshes the header. */
    fun toggleItem(id: String, isSelected: Boolean) {
        val selector = dataSectionSelector ?: return
        if (selector.isAllSelected) {
            if (isSelected) selector.excludedIDs.remove(id) else if (id !in selector.excludedIDs) selector.excludedIDs.add(id)
        } else {
            if (isSelected) { if (id !in selector.selectedIDs) selector.selectedIDs.add(id) } else selector.selectedIDs.remove(id)
        }
        updateStickyData()
    }

    /** Puts the results' title and the selection count in the header. */
    fun updateStickyData() {
        val header = stickySelectionHeaderFilterView?.model ?: return
        val selector = header.dataSectionSelector
        selector.totalItems = dataStore?.pagination?.numberTotalElements ?: 0
        val selected = selector.numberTotalItemsSelected
        header.titleLabel = getFilterUpdateData()
        header.descriptionLabel = selected.quantityFormatter(context, R.string.lb_x_selected, R.string.lb_x_selected)
        stickySelectionHeaderFilterView?.updateView()
    }

    /** Reloads the list from its first page with the current filters. */
    open fun updateDataWithFilters() {
        cancelAnyRequests()
        superParams?.filters = contentFilter.getFilters()
        updatePlaceHolder()
        clearData()
        dataStore?.pagination = null
        superParams?.page = -1
        adapter?.loadStartUp()
    }
}
