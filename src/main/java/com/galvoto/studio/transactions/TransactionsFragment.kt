/*
 * Shows a paged, filterable list of transactions with a text search mode and a CSV download
 * action. onCreate sets the default filters, the adapter with endless scrolling and click routing,
 * and a download receiver. onViewCreated wires the sticky header, menu, receiver and filter
 * observable. Each getData call builds its request from transactionFilters plus the keyword and
 * cursor kept in superParams, then stores the returned cursor for the next page. The state field
 * chooses between the normal menu and the search bar. Search, filter changes and refreshes all
 * reset paging through resetParams before reloading.
 */
package com.galvoto.studio.transactions

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import androidx.core.view.MenuProvider

import com.galvoto.api.common.extensions.yearMonthDayFormat
import com.galvoto.api.transactions.TransactionsRequests
import com.galvoto.api.transactions.models.TransactionKeyword
import com.galvoto.api.transactions.models.TransactionsResponse
import com.galvoto.downloads.DownloadsBroadcastReceiver
import com.galvoto.downloads.extensions.requestPermissionAndDownloadFile
import com.galvoto.downloads.models.MessageType
import com.galvoto.downloads.services.DownloadManager
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.models.FragmentState
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.registerReceiver
import com.galvoto.global.extensions.unregisterReceiver
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.Placeholder
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.sheets.extensions.handleError
import com.galvoto.studio.common.decorations.GenericListItemDecoration
import com.galvoto.studio.common.extensions.toggleVisibility
import com.galvoto.studio.common.holders.TransactionListItemHolder
import com.galvoto.studio.downloads.DownloadFactory
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.overview.sheets.SalesItemMoreOptionsSheetFragment
import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.studio.transactions.dialogs.FilterTransactionsDialogFragment
import com.galvoto.studio.transactions.dialogs.FilterTransactionsNavDialogFragment
import com.galvoto.studio.transactions.models.StudioTransaction
import com.galvoto.studio.transactions.models.TransactionFilters
import com.galvoto.transactions.models.StatusType
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Generic over the row model and request params; as a MenuProvider it draws its own toolbar items
 * through onCreateMenu and onMenuItemSelected.
 */
class TransactionsFragment : FilteredStickyFragment<StudioTransaction, TransactionsRequests.Params>(), MenuProvider {
    override val tagName get() = TAG
    override val propertyName get() = NAME
    override var isPrivate: Boolean = false
    override val mainLayoutIDs = arrayOf(TransactionListItemHolder.LAYOUT_ID)
    /**
     * Shared paging and keyword state: getData writes the cursor, search writes the keyword,
     * resetParams rewinds it, and getParams reads the keyword and cursor from it.
     */
    override var superParams = TransactionsRequests.Params.build {
        page = 0
        total = 20
        keyword = TransactionKeyword(null)
    }
    private lateinit var downloadsBroadcastReceiver: DownloadsBroadcastReceiver
    /**
     * Assigned in onCreate; getParams, getFilterLabel and showFilters read it, so none of them may
     * run before onCreate.
     */
    private lateinit var transactionFilters: TransactionFilters
    /**
     * Captured with inflater in onCreateMenu so drawMenu and setSearchScreen can redraw later;
     * while null, those calls inflate nothing.
     */
    private var menu: Menu? = null
    private var searchDisposable: Disposable? = null
    private var focusDisposable: Disposable? = null
    private var inflater: MenuInflater? = null
    /**
     * Collects each distinct transaction loaded so far; cancelSearch uses it to decide whether the
     * download item is visible.
     */
    var transactionsList: MutableList<StudioTransaction> = mutableListOf()

    /**
     * Read by onCreateMenu to pick which menu to draw, and by onDestroyView to leave search mode.
     */
    private var state: FragmentState = FragmentState.LIST

    companion object {
        private const val TAG = "TRANSACTIONS_FRAGMENT"
        private const val NAME = "TransactionsScreen"

        const val KEY_TIME_RANGE = "TIME_RANGE_KEY"

        fun newInstance(): TransactionsFragment {
            return TransactionsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to the LAST_90 range from the stored filters, or to a plain TimeRange() if that
        // set is absent.
        val selectedTimeRange =
            FiltersStore.fetchTimeRangeFilters(context).find { it.timeSet == TimeRangeSet.LAST_90 }
        transactionFilters = TransactionFilters(
            selectedTimeRange = selectedTimeRange ?: TimeRange(),
        )

        adapter = GalvoToAdapter(emptyList<IFlexible<*>>()).apply {
            // Loading starts on startup; more pages are requested when within 10 items of the end,
            // with a LoaderHolder row shown meanwhile.
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@TransactionsFragment, LoaderHolder())

            // Routes clicks by view id; it returns true only when the clicked item is a
            // TransactionListItemHolder that has a model, otherwise false.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view: View, i: Int ->
                when (view.id) {
                    com.galvoto.studio.R.id.moreOptionsButton -> {
                        (getItem(i) as? TransactionListItemHolder)?.model?.let { model ->
                            mainCallbacks?.showBottomSheet(
                                SalesItemMoreOptionsSheetFragment.newInstance(model.salesItemData)
                            )
                            // Opens the options sheet for this row's sales item data.
                            true
                        } ?: false
                    }

                    com.galvoto.studio.R.id.transactionListItemContainer -> {
                        (getItem(i) as? TransactionListItemHolder)?.model?.let { model ->
                            mainCallbacks?.pushFragment(
                                TransactionDetailsFragment.newInstance(model.encryptedInvoiceNumber)
                            )
                            // Pushes the details screen keyed by the row's encrypted invoice
                            // number.
                            true
                        } ?: false
                    }

                    else -> false
                }
            }
        }

        // Placeholder passed to the shared error handler for the no-transactions case.
        messagePlaceholder =
            MessagePlaceHolder(
                Placeholder(
                    icon = com.galvoto.designsystem.R.drawable.ic_sales_line_24,
                    message = com.galvoto.translations.R.string.txt_no_transactions_for_period
                ),
                com.galvoto.global.R.dimen.placeholderMediumHeight
            )

        // Only a SUCCESS message with non-null text produces a toast, titled with that text; every
        // other message type is ignored.
        downloadsBroadcastReceiver = DownloadsBroadcastReceiver { messageType: MessageType, message: String?, _: Download?, _: DownloadLink? ->
            if(messageType == MessageType.SUCCESS && message != null) {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(message)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_your_sales.idToString(context))

        // Tapping the header's filter control opens showFilters; the results text comes from the
        // current filter label.
        fragmentStickyHeader?.setTexts(
            ContentFilterHeader(
                onFilterClick = this::showFilters,
                resultsText = getFilterLabel(),
                filterTitleRes = com.galvoto.translations.R.string.lb_filters,
            )
        )

        fragmentRecyclerView?.let {
            // Adds item spacing with a left inset equal to the default app margin.
            it.addItemDecoration(
                GenericListItemDecoration(
                    context = it.context,
                    left = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(it.context))
            )
        }

        addMenuProvider(this)
        // Registered here and unregistered in onDestroyView, pairing the receiver with the view
        // lifecycle.
        addBroadcastReceiver()
        addFiltersObservables()

        fragmentPullRefresh?.enablePullToRefresh(this)
    }

    fun showFilters() {
        // The dialog gets the current filters; chosen values come back through the
        // onTransactionFilters observable set up in addFiltersObservables.
        mainCallbacks?.showFragment(FilterTransactionsNavDialogFragment.newInstance(transactionFilters))
    }

    override fun onDestroyView() {
        // Disposes the search-bar subscriptions first so no text or focus callbacks reach a view
        // being destroyed.
        focusDisposable?.dispose()
        searchDisposable?.dispose()
        activity?.hideKeyboard()
        removeBroadcastReceiver()
        // Leaving search here puts state back to LIST and clears the keyword before the view goes
        // away.
        if (state == FragmentState.SEARCH) {
            cancelSearch()
        }

        super.onDestroyView()
    }

    override fun getData() {
        // Params are rebuilt from the filters on every call, so a filter change takes effect on
        // the next load.
        val disposable = TransactionsRequests.getTransactionsData(getParams())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ transactionsResponse: TransactionsResponse ->
                fragmentPullRefresh?.stopRefreshing()
                hideLoader()

                // Saves the paging cursor; the next endless-scroll load sends it through
                // getParams.
                superParams.cursor = transactionsResponse.cursor

                val apiTransactionsList = transactionsResponse.transactions.map { StudioTransaction.initWith(it) }

                if (adapter != null) {
                    // Each model becomes a row holder, and it is added to transactionsList only if
                    // an equal one is not already there, so reloaded pages add no duplicates.
                    handleSuccess(apiTransactionsList) { list: List<StudioTransaction> ->
                        list.map {
                            if(!transactionsList.contains(it)){
                                transactionsList.add(it)
                            }

                            TransactionListItemHolder(it)
                        }
                    }
                }
                // Shows the download item after any successful response, including an empty page.
                toggleDownloadOption(true)
            }) { throwable ->
                fragmentPullRefresh?.stopRefreshing()
                // Safe cast: errors that are not GalvoToException skip the download check below.
                val galvoToException = throwable as? GalvoToException
                hideLoader()
                throwable.handleError(context, activity, this, adapter, mainLayoutIDs, messagePlaceholder)
                galvoToException?.let {
                    // A 404 leaves the download item untouched. Any other code hides it only when
                    // no transaction rows remain: a 500 with 0 rows hides it, a 500 with 5 rows
                    // does not.
                    if (it.code != 404) {
                        if (adapter?.getItemCountOfTypes(TransactionListItemHolder.LAYOUT_ID) == 0) {
                            toggleDownloadOption(false)
                        }
                    }
                }
            }
        // Tied to the onCreate composite so it can be disposed together with the fragment's other
        // subscriptions.
        onCreateCompositeDisposable?.add(disposable)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater

        // Redraws according to state, so a recreated menu keeps the search bar while searching.
        when (state) {
            FragmentState.SEARCH -> setSearchScreen()
            else -> drawMenu()
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            com.galvoto.fragments.R.id.actionSearch -> {
                // State is set before drawing so later onCreateMenu calls restore the search bar.
                state = FragmentState.SEARCH
                setSearchScreen()
                true
            }
            com.galvoto.studio.R.id.actionDownload -> {
                // Source and status are read when the item is tapped, while the dates are read
                // from transactionFilters when the download block runs.
                val source = getParams().sourceEndpoint
                val status = getParams().statusEndpoint


                DownloadManager.instance.requestPermissionAndDownloadFile(
                    activity,
                    TAG,
                    "onOptionsItemSelected::actionDownload",
                    0
                ) {
                        DownloadFactory.createTransactionsCSV(
                            context = context,
                            fromDate = transactionFilters.selectedTimeRange.fromDate,
                            toDate = transactionFilters.selectedTimeRange.toDate,
                            sourceEndpoint = source,
                            statusEndpoint = status
                        )
                    }
                // Consumes the click whatever the download request's outcome.
                true
            }
            else -> false
        }
    }

    private fun addFiltersObservables() {
        // Each emission is a triple of source, status and time range. The range is compared by
        // timeSet only, so a new range with the same timeSet as the current one triggers nothing.
        FilterTransactionsDialogFragment.onTransactionFilters.addObservable(onCreateCompositeDisposable) {
            if (it.first != transactionFilters.selectedSource ||
                it.second != transactionFilters.selectedStatus ||
                it.third.timeSet != transactionFilters.selectedTimeRange.timeSet) {
                // Paging is rewound but the keyword is kept, then the filters are stored, the
                // header label is rebuilt and the list is reloaded.
                resetParams(false)
                transactionFilters.selectedSource = it.first
                transactionFilters.selectedStatus = it.second
                transactionFilters.selectedTimeRange = it.third

                fragmentStickyHeader?.updateTitle(getFilterLabel())

                onRefresh()
            }
        }
    }

    private fun drawMenu() {
        // Clearing first keeps repeated redraws from stacking duplicate items; the download item
        // is inflated before the search icon.
        menu?.clear()
        com.galvoto.studio.R.menu.menu_download.idToMenu(inflater, menu)
        com.galvoto.fragments.R.menu.menu_search_icon.idToMenu(inflater, menu)
    }

    private fun setSearchScreen() {
        // Replaces the normal items with the search bar layout.
        menu?.clear()
        com.galvoto.fragments.R.menu.menu_search.idToMenu(inflater, menu)
        val search = menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)
        val searchItem = search?.actionView
        val searchBar = searchItem?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)
        val searchTextCancel = searchItem?.findViewById<ImageButton>(com.galvoto.fragments.R.id.searchClearTextButton)

        searchTextCancel?.visibility = View.VISIBLE

        // Earlier subscriptions are disposed before new ones are made, so calling this again does
        // not stack observers.
        focusDisposable?.dispose()
        focusDisposable = searchBar?.observeFocusToOpenKeyboard(activity, this)

        searchDisposable?.dispose()
        // Every text change runs a fresh search.
        searchDisposable = searchBar?.observeTextChange { searchTransactions(it) }

        searchTextCancel?.setOnClickListener {
            cancelSearch()
        }
        // Focus is requested 50 ms later on the main looper instead of immediately.
        Handler(context.getMainLooperOrDefault()).postDelayed({
            searchBar?.requestFocus()
        }, 50L)

        // Entering search clears any keyword, hides the filter header and reloads.
        resetParams(true)
        fragmentStickyHeader?.changeVisibility(false)
        onRefresh()
    }

    private fun searchTransactions(text: String) {
        resetParams(true)
        superParams.apply {
            // Empty text maps to a null keyword, which behaves like having no search text.
            keyword = if (text.isNotEmpty()) TransactionKeyword(text) else TransactionKeyword(null)
            cursor = null
        }
        // The adapter is cleared on the UI thread; if there is no activity, it is not cleared.
        activity?.runOnUiThread { clearData() }
        onRefresh()
    }

    private fun cancelSearch() {
        searchDisposable?.dispose()
        // Only the text subscription is disposed here; the menu goes back to download plus search
        // icon.
        state = FragmentState.LIST
        resetParams(true)
        activity?.hideKeyboard()
        drawMenu()
        fragmentStickyHeader?.changeVisibility(true)
        onRefresh()
        // Download visibility follows whether any transaction has ever been loaded into
        // transactionsList.
        toggleDownloadOption(transactionsList.isNotEmpty())
    }

    override fun onRefresh() {
        // Every refresh starts from page 0 with no cursor, keeping the current keyword, before the
        // base class reloads.
        resetParams(false)
        super.onRefresh()
    }

    private fun resetParams(isToResetText: Boolean) {
        superParams.apply {
            page = 0
            size = 20
            total = 20
            cursor = null
            // The keyword is cleared only when isToResetText is true.
            keyword = if (isToResetText) TransactionKeyword(null) else keyword
        }
    }

    private fun hideLoader() {
        // Removes the endless-scroll loader row once a response or error arrives.
        adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
    }

    // Builds the request from the current filters, keeping the keyword and paging cursor of superParams
    private fun getParams(): TransactionsRequests.Params =
        TransactionsRequests.Params.build {
            // Both dates of the selected range are sent in year-month-day form.
            fromDate = transactionFilters.selectedTimeRange.fromDate.yearMonthDayFormat()
            toDate = transactionFilters.selectedTimeRange.toDate.yearMonthDayFormat()
            sourceEndpoint = transactionFilters.selectedSource.endpointAction
            statusEndpoint = transactionFilters.selectedStatus.getEndpointAction()
            keyword = superParams.keyword
        }.apply {
            // The cursor is copied only when one is stored, so a first-page request carries none.
            if(superParams.cursor != null) {
                cursor = superParams.cursor
            }
        }

    private fun toggleDownloadOption(toEnable: Boolean) {
        // Does nothing until the menu has been created.
        menu?.findItem(com.galvoto.studio.R.id.actionDownload)?.let {
            it.toggleVisibility(toEnable)
        }
    }

    private fun addBroadcastReceiver() {
        context?.let {
            // Listens for the downloads service broadcast; with no context, neither registration
            // nor unregistration happens.
            downloadsBroadcastReceiver.registerReceiver(it, "com.galvoto.downloads.service.broadcast")
        }
    }

    private fun removeBroadcastReceiver() {
        context?.let {
            downloadsBroadcastReceiver.unregisterReceiver(it)
        }
    }

    private fun getFilterLabel(): String {
        // Both source and status specific gives "Source, status" with the status lowercased;
        // source ALL gives the status title alone; otherwise, with only the status ALL, it gives
        // the source's transactions title.
        val source =
            if (transactionFilters.selectedSource != ProductSource.ALL &&
                transactionFilters.selectedStatus != StatusType.ALL
            ) {
                String.format(
                    "%s, %s",
                    transactionFilters.selectedSource.getTitle(requireContext()),
                    transactionFilters.selectedStatus.getTransactionsTitle(context)
                        .lowercase()
                )
            } else if (transactionFilters.selectedSource == ProductSource.ALL) {
                transactionFilters.selectedStatus.getTransactionsTitle(context)
            } else
                transactionFilters.selectedSource.getTransactionsTitle(requireContext())

        // Appends the lowercased time range label, giving something like "Source, status, range".
        val filters = String.format(
            "%s, %s",
            source,
            transactionFilters.selectedTimeRange.label.lowercase()
        )

        // Prefixes the result with the translated "filtering by" text.
        return "${com.galvoto.translations.R.string.lb_filtering_by.idToString(context)} $filters"
    }
}
