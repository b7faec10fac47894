/*
 * Shows a filter screen with three selectable lists (product source, status and time range) and
 * publishes the chosen combination through onTransactionFilters. onCreate reads the initial
 * selections from the arguments, loads each list from its store and adds one FilterListHolder per
 * list to a shared adapter, in the order source, status, time range. onViewCreated binds that
 * adapter to the recycler view and sets up the toolbar. A tap on the create action reads each
 * holder's current model, emits them as a Triple and dismisses the screen.
 */
package com.galvoto.studio.transactions.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToLayout
import com.galvoto.studio.common.holders.FilterListHolder
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.sales.SalesStore
import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.transactions.TransactionsStore
import com.galvoto.transactions.models.StatusType
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

class FilterTransactionsDialogFragment : SuperFragment() {

    companion object {
        private const val NAME = "FilterTransactionsPopup"
        private const val TAG = "FILTER_TRANSACTIONS_DIALOG_FRAG"
        /**
         * Shared by every instance; a PublishSubject does not replay, so only observers already
         * subscribed at the moment of the tap receive the filters.
         */
        val onTransactionFilters = PublishSubject.create<Triple<ProductSource, StatusType, TimeRange>>()

        fun newInstance(bundle: Bundle?): FilterTransactionsDialogFragment {
            return FilterTransactionsDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    override val propertyName = NAME
    override val tagName = TAG

    private var productSource = ProductSource.ALL
    private var statusType = StatusType.ALL

    private var timeRange: TimeRange? = null

    private var adapter = FlexibleAdapter<IFlexible<*>>(listOf())

    private lateinit var productSourceFilters: List<ProductSource>
    private lateinit var timeRangeFilters: List<TimeRange>
    private lateinit var statusTypeFilters: List<StatusType>

    private lateinit var filterSourceHolder: FilterListHolder<ProductSource>
    private lateinit var filterTimeRangeHolder: FilterListHolder<TimeRange>
    private lateinit var filterStatusHolder: FilterListHolder<StatusType>

    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing status name becomes ALL; a name that is not a StatusType constant makes
            // valueOf throw IllegalArgumentException.
            statusType =
                StatusType.valueOf(it.getString("STATUS_NAME_KEY") ?: "ALL")
            productSource = ProductSource.initWith(it.getString("SOURCE_NAME_KEY"))
            timeRange = it.getParcelable("TIME_RANGE_KEY")
        }

        productSourceFilters = SalesStore.fetchProductSourceFilters()
        timeRangeFilters = FiltersStore.fetchTimeRangeFilters(context)
        statusTypeFilters = TransactionsStore.fetchTransactionStatusFilters()

        filterSourceHolder = FilterListHolder<ProductSource>(
            titleRes = R.string.lb_sources,
            list = productSourceFilters,
            selectedElement = productSourceFilters.find { it == productSource }
        ).also { adapter.addItem(it) }

        filterStatusHolder = FilterListHolder<StatusType>(
            titleRes = R.string.lb_status,
            list = statusTypeFilters,
            selectedElement = statusTypeFilters.find { it == statusType }
        ).also { adapter.addItem(it) }

        filterTimeRangeHolder = FilterListHolder<TimeRange>(
            titleRes = R.string.lb_time_range,
            list = timeRangeFilters,
            selectedElement = timeRangeFilters.find { it.timeSet == timeRange?.timeSet }
        ).also { adapter.addItem(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return com.galvoto.fragments.R.layout.fragment_recycler_view.idToLayout(
            inflater,
            container,
            attachToRoot = false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        recyclerView = view.findViewById(com.galvoto.studio.R.id.fragmentRecyclerView)

        super.onViewCreated(view, savedInstanceState)

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply the bare name adapter means the
            // RecyclerView's own property.
            adapter = this@FilterTransactionsDialogFragment.adapter
        }

        setToolbar()
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // If any holder has no selected model, the tap goes to the superclass and nothing is
        // emitted, so all three lists need a selection.
        val productSource = filterSourceHolder.model ?: return super.onMenuItemClick(menuItem)
        val statusType = filterStatusHolder.model ?: return super.onMenuItemClick(menuItem)
        val timeRange = filterTimeRangeHolder.model ?: return super.onMenuItemClick(menuItem)

        return when (menuItem.itemId) {
            com.galvoto.studio.R.id.actionCreate -> {
                // The Triple holds source, status and time range in that order, and subscribers
                // must read it in that order.
                onTransactionFilters.onNext(Triple(productSource, statusType, timeRange))
                navigationCallbacks?.dismissNavFragment()
                true
            }
            else -> super.onMenuItemClick(menuItem)
        }
    }

    private fun setToolbar() {
        navigationCallbacks?.setToolbarTitle(getString(R.string.lb_filters))
        prepareToolbarLeftClose()
        val toolbar = navigationCallbacks?.toolbar ?: return
        // Clearing first stops menu items from the previous screen on the shared toolbar from
        // staying next to menu_create_sync.
        toolbar.menu.clear()
        toolbar.inflateMenu(com.galvoto.studio.R.menu.menu_create_sync)
        toolbar.setOnMenuItemClickListener(this)
    }
}
