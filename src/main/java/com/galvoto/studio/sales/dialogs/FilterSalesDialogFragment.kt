/*
 * Shows the sales filter choices as a list of picker holders and publishes the chosen product
 * type, source and time range when the toolbar's create action is tapped. onCreate reads the
 * current selection from the arguments written by FilterSalesNavDialogFragment.newInstance, loads
 * the option lists and adds the holders to the adapter, leaving out the type holder in details
 * mode. onViewCreated binds the adapter to the RecyclerView and installs the toolbar menu. Its
 * click handler reads each holder's model, emits a Triple on the shared onProductSelected subject
 * and then dismisses the navigation fragment.
 */
package com.galvoto.studio.sales.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToLayout
import com.galvoto.models.sales.SalesProductType
import com.galvoto.studio.common.holders.FilterListHolder
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.sales.SalesStore
import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

import kotlin.Triple

class FilterSalesDialogFragment: SuperFragment(), Toolbar.OnMenuItemClickListener {

    companion object {
        private const val TAG = "FILTER_SALES_DIALOG_FRAGMENT"
        private const val NAME = "FilterSalesPopup"

        /**
         * Shared by every instance. As a PublishSubject it replays nothing, so only observers
         * subscribed when onNext runs receive the selection.
         */
        val onProductSelected: PublishSubject<Triple<SalesProductType?, ProductSource, TimeRange>> = PublishSubject.create()

        /**
         * The bundle is expected to use the keys defined in FilterSalesNavDialogFragment.
         */
        fun newInstance(bundle: Bundle?): FilterSalesDialogFragment {
            val fragment = FilterSalesDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * When true, the type filter is not built and subscribers receive a null type.
     */
    private var isDetails: Boolean = false
    private var timeRange: TimeRange? = null

    private var productType: SalesProductType = SalesProductType.ALL
    private var productSource: ProductSource = ProductSource.ALL

    private val adapter = FlexibleAdapter<IFlexible<*>>(emptyList())
    var recyclerView: RecyclerView? = null

    /**
     * Initialized only when isDetails is false, so every read must sit behind the same check, as
     * in onMenuItemClick.
     */
    private lateinit var filterTypeHolder: FilterListHolder<SalesProductType>
    private lateinit var filterSourceHolder: FilterListHolder<ProductSource>
    private lateinit var filterTimeRangeHolder: FilterListHolder<TimeRange>

    private var productTypeFilters: List<SalesProductType> = listOf()
    private var productSourceFilters: List<ProductSource> = listOf()
    private var timeRanges: List<TimeRange> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With null arguments the option lists stay empty and the selections stay ALL, ALL and a
        // null time range, so every holder is built from an empty list.
        arguments?.let {
            productType = SalesProductType.initWith(it.getString(FilterSalesNavDialogFragment.KEY_TYPE_NAME))
            productSource = ProductSource.initWith(it.getString(FilterSalesNavDialogFragment.KEY_SOURCE_NAME))

            timeRange =  it.getParcelable(FilterSalesNavDialogFragment.KEY_TIME_RANGE)

            isDetails = it.getBoolean(FilterSalesNavDialogFragment.KEY_IS_DETAILS)

            productTypeFilters = SalesStore.fetchProductTypeFilters()
            productSourceFilters = SalesStore.fetchProductSourceFilters()
            timeRanges = FiltersStore.fetchTimeRangeFilters(context)
        }

        if (!isDetails) {
            // firstOrNull gives the holder a null initial selection when the saved type is not
            // among the offered filters.
            filterTypeHolder = FilterListHolder(R.string.lb_product_type, productTypeFilters, productTypeFilters.firstOrNull {
                 it == productType
            })
            adapter.addItem(filterTypeHolder)
        }

        filterSourceHolder = FilterListHolder(R.string.lb_sources, productSourceFilters, productSourceFilters.firstOrNull {
            it == productSource
        })
        adapter.addItem(filterSourceHolder)

        // Matches on timeSet, not object equality, so a saved range is preselected whenever its
        // timeSet equals that of a freshly fetched entry.
        filterTimeRangeHolder = FilterListHolder(R.string.lb_time_range, timeRanges, timeRanges.firstOrNull {
            it.timeSet == timeRange?.timeSet
        })
        adapter.addItem(filterTimeRangeHolder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return com.galvoto.fragments.R.layout.fragment_recycler_view.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(com.galvoto.studio.R.id.fragmentRecyclerView)
        super.onViewCreated(view, savedInstanceState)

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@FilterSalesDialogFragment.adapter
        }

        setToolbar()
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        var isFound = true
        // If any required holder has no selection, the whole click, including the create action,
        // goes to the superclass and nothing is emitted.
        val type = if (isDetails) { null } else { filterTypeHolder.model ?: return super.onMenuItemClick(menuItem) }
        val source = filterSourceHolder.model ?: return super.onMenuItemClick(menuItem)
        val timeRange = filterTimeRangeHolder.model ?: return super.onMenuItemClick(menuItem)

        when (menuItem.itemId) {
            com.galvoto.studio.R.id.actionCreate -> {
                // Emits before dismissing, so subscribers get the selection while this fragment is
                // still attached.
                onProductSelected.onNext(Triple(type, source, timeRange))

                navigationCallbacks?.dismissNavFragment()
            }
            else -> {
                isFound = super.onMenuItemClick(menuItem)
            }
        }

        // True for the create action; for any other item, whatever the superclass returned.
        return isFound
    }

    private fun setToolbar() {
        navigationCallbacks?.setToolbarTitle(getString(R.string.lb_filters))

        prepareToolbarLeftClose()

        navigationCallbacks?.toolbar?.apply {
            // Clears the shared toolbar first so items from a previous screen or an earlier call
            // do not pile up.
            menu.clear()
            inflateMenu(com.galvoto.studio.R.menu.menu_create_sync)
            setOnMenuItemClickListener(this@FilterSalesDialogFragment)
        }
    }
}
