/*
 * Shows customers and fans as a paged list with a sticky filter header, a CSV download menu action
 * and toast messages for download results. onCreate builds the endless-scroll adapter, its click
 * handler, the empty-list placeholder and the download receiver. onViewCreated then wires the
 * header, list spacing, menu, filter subscription and receiver registration. getData fetches one
 * page through the store, using superParams enriched with the selected source and customer type,
 * and shows or hides the download item depending on the outcome. A new filter choice resets paging
 * to the first page, updates the header label and refreshes. The receiver registered in
 * onViewCreated is unregistered in onDestroyView.
 */
package com.galvoto.studio.customers

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider

import com.galvoto.api.customers.CustomersAndFansRequests
import com.galvoto.downloads.DownloadsBroadcastReceiver
import com.galvoto.downloads.extensions.requestPermissionAndDownloadFile
import com.galvoto.downloads.models.MessageType
import com.galvoto.downloads.services.DownloadManager
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.sections.NoteHolder
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.registerReceiver
import com.galvoto.global.extensions.unregisterReceiver
import com.galvoto.global.extensions.addObservable
import com.galvoto.models.Placeholder
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.studio.R
import com.galvoto.studio.common.decorations.GenericListItemDecoration
import com.galvoto.studio.common.extensions.toggleVisibility
import com.galvoto.studio.customers.dialogs.FilterCustomersDialogFragment
import com.galvoto.studio.customers.dialogs.FilterCustomersNavDialogFragment
import com.galvoto.studio.customers.holders.PeopleItemHolder
import com.galvoto.studio.customers.models.CustomerType
import com.galvoto.studio.customers.sheets.CustomersMoreOptionsSheetFragment
import com.galvoto.studio.customers.store.CustomersFansStore
import com.galvoto.studio.downloads.DownloadFactory
import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.transactions.models.Customer
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Implements MenuProvider so that it can register itself through addMenuProvider and supply the
 * download menu for this screen only.
 */
class CustomersFragment : FilteredStickyFragment<Customer, CustomersAndFansRequests.Params>(),
    MenuProvider {

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayoutIDs: Array<Int> = arrayOf(PeopleItemHolder.LAYOUT_ID)

    override val headerLayoutIDs: Array<Int> = arrayOf(NoteHolder.LAYOUT_ID)

    /**
     * Paging starts at page 0 with 20 items. resetParams restores these same values, and getParams
     * writes the filter fields into this same object instead of copying it.
     */
    override var superParams: CustomersAndFansRequests.Params =
        CustomersAndFansRequests.Params.build {
            page = 0
            size = 20
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val adapter = GalvoToAdapter<IFlexible<*>>(ArrayList())
        // Loading starts as soon as the adapter is set. More pages are requested when the list is
        // scrolled to within 10 items of its end, with LoaderHolder shown as the progress row.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(10)
        adapter.setEndlessScrollListener(this, LoaderHolder())
        // The click is consumed (true) only when the user container of a PeopleItemHolder is
        // tapped and its model allows more options and is a Customer. In that case the options
        // sheet opens; every other click returns false.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view: View, pos: Int ->
            if (view.id == R.id.peopleItemUserContainer) {
                val model = adapter.getItem(pos)

                if (model is PeopleItemHolder) {
                    if (model.model.isToShowMoreOptions()) {
                        model.model.takeIf { it is Customer }?.let {
                            mainCallbacks?.showBottomSheet( CustomersMoreOptionsSheetFragment.newInstance(it as Customer) )
                            return@OnItemClickListener true
                        }
                    }
                }
            }
            false
        }
        setMessagePlaceholder(
            MessagePlaceHolder(
                Placeholder(message = com.galvoto.translations.R.string.txt_no_customers),
                com.galvoto.global.R.dimen.placeholderMediumHeight
            )
        )

        setAdapter(adapter)

        // The receiver is created here because it is lateinit and addBroadcastReceiver in
        // onViewCreated needs it. It shows a toast only for ERROR or SUCCESS messages with
        // non-null text; other types and null messages are ignored.
        downloadsBroadcastReceiver = DownloadsBroadcastReceiver { messageType, message, _, _ ->
            when {
                messageType === MessageType.ERROR && message != null -> {
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        activity?.let { act -> act.getCoordinatorLayout() },
                        ToastMessageBuilderHelper.getWarningMessageBuilder().setTitle(message)
                    )
                }

                messageType === MessageType.SUCCESS && message != null -> {
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        activity?.let { act -> act.getCoordinatorLayout() },
                        ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(message)
                    )
                }
            }
        }
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated(view, savedInstanceState)

        // The header's filter button opens the filter dialog, and the results text is the current
        // filterLabel.
        fragmentStickyHeader?.setTexts(
            ContentFilterHeader(filterTitleRes = com.galvoto.translations.R.string.lb_filters, resultsText = filterLabel, onFilterClick = ::showFilters)
        )

        mainCallbacks?.setNavigationTitle(getString(com.galvoto.translations.R.string.lb_customers_and_fans))

        // The same default margin is used for the top and bottom padding and for the gap between
        // items.
        fragmentRecyclerView?.let { rv ->
            com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(rv.context).let { margin ->
                rv.setPadding(0, margin, 0, margin)
            }
            rv.addItemDecoration(
                GenericListItemDecoration(
                    rv.context,
                    com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(rv.context)
                )
            )
        }

        fragmentPullRefresh?.disablePullToRefresh()

        // These steps run on every view creation, so the menu, the filter subscription and the
        // receiver are each attached again for each new view.
        addMenuProvider(this)
        addFiltersObservables()
        addBroadcastReceiver()
    }

    override fun onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so one view never has
        // two registrations.
        removeBroadcastReceiver()
        super.onDestroyView()
    }

    private fun showFilters() {
        mainCallbacks?.showFragment(
            FilterCustomersNavDialogFragment.newInstance(
                selectedSource,
                selectedCustomerType
            )
        )
    }

    override fun getData() {
        // The request uses getParams, so the current page, size and filters are sent together.
        val disposable = store.getCustomers(getParams())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data: List<Customer> ->
                    handleSuccess(data) { newCustomers ->
                        newCustomers.map { PeopleItemHolder(it) }
                    }
                    // Any successful page, including an empty one, makes the download option
                    // visible.
                    toggleDownloadOption(true)
                },
                { ex ->
                    handleError(Exception(ex))

                    if (ex is GalvoToException) {
                        // on a 404 the download option is hidden only when no customers are listed
                        if (ex.code == 404) {
                            // On a 404, the method returns without hiding the download option when
                            // the adapter is null or still holds people rows. For example, a 404
                            // for page 3 after 40 customers are listed leaves the option visible.
                            // Errors that are not GalvoToException never change the option.
                            if (adapter == null || adapter?.getItemCountOfTypes(PeopleItemHolder.LAYOUT_ID) != 0)
                                return@subscribe
                        }

                        toggleDownloadOption(false)
                    }
                }
            )
        // The subscription is tied to the view-scoped composite, so it is disposed together with
        // the view's other subscriptions.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    // menu
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The menu and inflater are kept so that drawMenu can rebuild the menu and
        // toggleDownloadOption can find the download item later.
        this.menu = menu
        this.inflater = menuInflater

        drawMenu()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionDownload -> {
                DownloadManager.instance.requestPermissionAndDownloadFile(
                    activity,
                    TAG,
                    "CustomersFragment::actionDownload",
                    0
                ) {
                    // The CSV is built from the source and customer type selected at the moment of
                    // the tap, so the download matches the filters shown in the header.
                    DownloadFactory.createCustomersCSV(
                        context,
                        selectedSource,
                        selectedCustomerType
                    )
                }
                // Only the download item is consumed; any other item returns false so that other
                // providers can handle it.
                return true
            }
        }
        return false
    }

    private fun addBroadcastReceiver() {
        context?.let {
            downloadsBroadcastReceiver.registerReceiver(it, "com.galvoto.downloads.service.broadcast")
        }
    }

    private fun addFiltersObservables() {
        FilterCustomersDialogFragment.getOnCustomerFiltersSelected().addObservable(
            onCreateViewCompositeDisposable
        ) { filters: Pair<ProductSource, CustomerType> ->
            if (filters.first === selectedSource && filters.second === selectedCustomerType) return@addObservable

            // Paging goes back to page 0 before the refresh, so the reload starts from the first
            // page rather than continuing from the last loaded page.
            resetParams()
            selectedCustomerType = filters.second
            // the source filter only applies to purchases
            selectedSource =
                if (filters.second != CustomerType.PURCHASES) ProductSource.ALL else filters.first
            fragmentStickyHeader?.updateTitle(filterLabel)

            adapter?.let {
                // The rows already shown are marked as changed before onRefresh reloads the data.
                it.notifyItemRangeChanged(0, it.currentItems.size)
            }

            onRefresh()
        }
    }

    private fun removeBroadcastReceiver() {
        context?.let {
            downloadsBroadcastReceiver.unregisterReceiver(it)
        }
    }

    private lateinit var downloadsBroadcastReceiver: DownloadsBroadcastReceiver
    private var inflater: MenuInflater? = null
    private var menu: Menu? = null
    private fun drawMenu() {
        // The menu is cleared before it is inflated so that repeated calls do not duplicate the
        // download item.
        menu?.clear()
        R.menu.menu_download.idToMenu(inflater, menu)
    }

    /**
     * These values must match the initial superParams so that every filter change restarts with
     * the same page size.
     */
    private fun resetParams() {
        superParams.page = 0
        superParams.size = 20
    }

    private fun getParams(): CustomersAndFansRequests.Params {
        // This mutates and returns the shared superParams, so the filter fields stay set for later
        // pages.
        return superParams.apply {
            customerType = selectedCustomerType.endpointAction
            storeType = selectedSource.customerEndpointAction
        }
    }

    private val store = CustomersFansStore()

    /**
     * The defaults ALL and PURCHASES are the filters sent on the first load and shown in the
     * initial header label.
     */
    private var selectedSource: ProductSource = ProductSource.ALL
    private var selectedCustomerType: CustomerType = CustomerType.PURCHASES

    private fun toggleDownloadOption(toEnable: Boolean) {
        // If the menu has not been created yet, for example when data arrives before onCreateMenu,
        // this does nothing.
        menu?.findItem(R.id.actionDownload)?.let {
            it.toggleVisibility(toEnable)
        }
    }

    private val filterLabel: String
        get() {
            // With source ALL the label joins "filtering by", "all" and the lowercased type title.
            // Otherwise it reads "filtering by" followed by the type title, a comma and the
            // lowercased source title. requireContext throws if the fragment is detached.
            return if (selectedSource === ProductSource.ALL) String.format(
                "%s %s %s",
                com.galvoto.translations.R.string.lb_filtering_by.idToString(context),
                com.galvoto.translations.R.string.lb_all.idToString(context),
                selectedCustomerType.getTitle(requireContext()).lowercase()
            ) else String.format(
                "%s %s, %s",
                com.galvoto.translations.R.string.lb_filtering_by.idToString(context),
                selectedCustomerType.getTitle(requireContext()),
                selectedSource.getTitle(requireContext()).lowercase()
            )
        }

    companion object {
        private const val TAG = "CUSTOMERS_FRAG"
        private const val NAME = "CustomersScreen"
        fun newInstance(): CustomersFragment {
            return CustomersFragment()
        }
    }
}
