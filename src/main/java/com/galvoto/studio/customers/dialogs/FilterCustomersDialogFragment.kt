/*
 * Lets the user pick a customer type and, for purchases only, a product source, then publishes the
 * chosen pair through a shared subject. onCreate reads both starting selections from the arguments
 * and fills a FlexibleAdapter. The type list sits at position 0, and the source list goes at
 * position 1 only when the preselected type is PURCHASES. Once the view exists, a subscription to
 * FilterListHolder.onSelectionChanged adds or removes that position-1 list as the type changes.
 * The toolbar's create action reads both holders, emits on onCustomerFiltersSelected and dismisses
 * the navigation fragment.
 */
package com.galvoto.studio.customers.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToLayout
import com.galvoto.studio.common.holders.FilterListHolder
import com.galvoto.studio.customers.CustomersAndFansStore
import com.galvoto.studio.customers.models.CustomerType
import com.galvoto.studio.sales.SalesStore
import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

class FilterCustomersDialogFragment : SuperFragment() {

    companion object {
        private const val TAG = "FILTER_TRANSACTIONS_DIALOG_FRAG"
        private const val NAME = "FilterCustomersPopup"

        /**
         * This subject lives in the companion object, so it outlives every fragment instance. As a
         * PublishSubject it replays nothing, so a listener must subscribe before the create action
         * fires to receive the pair.
         */
        private val onCustomerFiltersSelected =
            PublishSubject.create<Pair<ProductSource, CustomerType>>()

        fun getOnCustomerFiltersSelected() = onCustomerFiltersSelected

        /**
         * The bundle is expected to hold the keys defined by FilterCustomersNavDialogFragment; a
         * null bundle leaves the defaults ALL and PURCHASES in place.
         */
        fun newInstance(bundle: Bundle?): FilterCustomersDialogFragment {
            val fragmentFilter = FilterCustomersDialogFragment()
            fragmentFilter.arguments = bundle
            return fragmentFilter
        }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    var recyclerView: RecyclerView? = null
    private lateinit var filterSourceHolder: FilterListHolder<ProductSource>
    private lateinit var filterCustomerTypeHolder: FilterListHolder<CustomerType>

    private lateinit var productSourceFilters: List<ProductSource>
    private lateinit var customerTypeFilters: List<CustomerType>

    /**
     * This is the preselected entry for the source list; it is reset to ALL whenever that list is
     * removed, so a later re-add starts from ALL.
     */
    private var productSource = ProductSource.ALL
    private var customerType = CustomerType.PURCHASES

    /**
     * Position 0 holds the type holder, which is never removed; position 1, when present, holds
     * the source holder.
     */
    private val adapter = FlexibleAdapter<IFlexible<*>>(emptyList())

    private var selectionChangeDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            customerType =
                CustomerType.initWith(it.getString(FilterCustomersNavDialogFragment.KEY_CUSTOMER_TYPE_NAME))
            productSource =
                ProductSource.initWith(it.getString(FilterCustomersNavDialogFragment.KEY_SOURCE_NAME))
        }

        productSourceFilters = SalesStore.fetchProductSourceFilters()
        customerTypeFilters = CustomersAndFansStore.fetchCustomerTypeFilters()
        // This is null when the fetched filters lack the requested type; the holder then starts
        // with nothing selected and, since null is not PURCHASES, no source list is added.
        val customerT = customerTypeFilters.find { it == customerType }

        filterCustomerTypeHolder = FilterListHolder(
            titleRes = R.string.lb_type,
            list = customerTypeFilters,
            selectedElement = customerT
        )
        adapter.addItem(filterCustomerTypeHolder)

        if (customerT == CustomerType.PURCHASES) {
            addSourceList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return com.galvoto.fragments.R.layout.fragment_recycler_view.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(com.galvoto.studio.R.id.fragmentRecyclerView)
        super.onViewCreated(view, savedInstanceState)

        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }

        setToolbar()
        addSelectionChangeObservable()
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // If either needed list has no selection, every menu item, including the create action, is
        // passed to the superclass.
        val selectedCustomerType =
            filterCustomerTypeHolder.getModel() ?: return super.onMenuItemClick(menuItem)
        // Only purchases carry a source; any other type sends ProductSource.ALL in the emitted
        // pair.
        val selectedSource: ProductSource?

        if (selectedCustomerType == CustomerType.PURCHASES) {
            selectedSource = filterSourceHolder.getModel() ?: return super.onMenuItemClick(menuItem)
        } else {
            selectedSource = null
        }

        return when (menuItem.itemId) {
            com.galvoto.studio.R.id.actionCreate -> {
                onCustomerFiltersSelected.onNext(
                    Pair(
                        selectedSource ?: ProductSource.ALL,
                        selectedCustomerType
                    )
                )
                navigationCallbacks?.dismissNavFragment()
                return true
            }
            else -> super.onMenuItemClick(menuItem)
        }
    }

    private fun addSelectionChangeObservable() {
        // The earlier subscription is disposed first so that a view recreated on the same fragment
        // does not react twice to one selection.
        selectionChangeDisposable?.dispose()
        FilterListHolder.onSelectionChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                recyclerView?.let { rcView ->
                    if (it >= customerTypeFilters.size) {
                        return@subscribe
                    }

                    val customerType = customerTypeFilters[it]
                    val selectedCustomerType = filterCustomerTypeHolder.getModel()!!

                    // The sources list is only shown for purchases
                    if (selectedCustomerType == customerType && customerType != CustomerType.PURCHASES) {
                        TransitionManager.beginDelayedTransition(rcView)
                        adapter.removeItem(1)
                        productSource = ProductSource.ALL
                    } else if (adapter.getItem(1) == null) {
                        TransitionManager.beginDelayedTransition(rcView)
                        addSourceList()
                    }
                }
            }
            .let {
                selectionChangeDisposable = it
                // The subscription is also added to onCreateCompositeDisposable besides being kept
                // for the dispose step above.
                onCreateCompositeDisposable?.add(it)
            }


    }

    private fun addSourceList() {
        // This is null when productSource is not among the fetched filters, which leaves the
        // source list with no preselection.
        val source = productSourceFilters.find { it == productSource }
        filterSourceHolder = FilterListHolder(
            titleRes = R.string.lb_sources,
            list = productSourceFilters,
            selectedElement = source
        )

        // It is appended after the type holder, so it lands at position 1, the position the
        // selection handler checks and removes.
        adapter.addItem(filterSourceHolder)
        adapter.notifyItemChanged(1)
    }

    private fun setToolbar() {
        navigationCallbacks?.setToolbarTitle(getString(R.string.lb_filters))
        prepareToolbarLeftClose()

        navigationCallbacks?.let {
            it.toolbar?.apply {
                // The menu is cleared first so that repeated setup does not stack duplicate menu
                // items.
                menu.clear()
                inflateMenu(com.galvoto.studio.R.menu.menu_create_sync)
                // Toolbar clicks are routed to onMenuItemClick above.
                setOnMenuItemClickListener(this@FilterCustomersDialogFragment)
            }
        }
    }
}
