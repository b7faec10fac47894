/*
 * Shows a sales screen for a chosen time range, product type and product source. The list holds a
 * header row with the graph and a filter button, a totals row, then either a sortable product list
 * header with one row per product or a message placeholder. onCreate builds salesFilters from the
 * optional time-range argument, creates the adapter and calls getData. getData fetches through
 * SalesStore and rebuilds rows on the main thread; filter dialog emissions change salesFilters,
 * show loading and fetch again. The menu switches between a list state with download and search
 * icons and a search state that filters the cached salesData by name; cancelSearch rebuilds the
 * list from that cache.
 */
package com.galvoto.studio.sales.fragments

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
import com.galvoto.api.sales.SalesRequestsV2
import com.galvoto.downloads.extensions.requestPermissionAndDownloadFile
import com.galvoto.downloads.services.DownloadManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR
import com.galvoto.studio.R
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.models.FragmentState
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDate
import com.galvoto.global.extensions.addObservable
import com.galvoto.models.Placeholder
import com.galvoto.models.sales.SalesProductType
import com.galvoto.studio.common.decorations.GenericListItemDecoration
import com.galvoto.studio.common.extensions.normalizeValues
import com.galvoto.studio.common.extensions.toggleVisibility
import com.galvoto.studio.downloads.DownloadFactory
import com.galvoto.studio.overview.extensions.getTimeRangeSet
import com.galvoto.studio.sales.SalesStore
import com.galvoto.studio.sales.dialogs.FilterSalesDialogFragment
import com.galvoto.studio.sales.dialogs.FilterSalesNavDialogFragment
import com.galvoto.studio.sales.holders.SalesHeaderHolder
import com.galvoto.studio.sales.holders.SalesListHeaderHolder
import com.galvoto.studio.sales.holders.SalesProductItemHolder
import com.galvoto.studio.sales.holders.SalesStatsHolder
import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.studio.sales.models.SalesData
import com.galvoto.studio.sales.models.SalesFilters
import com.galvoto.studio.sales.models.SalesGraph
import com.galvoto.studio.sales.models.SalesProduct
import com.galvoto.studio.sales.models.SalesTotals
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.views.enums.ViewState
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date

/**
 * The type arguments bind the base fragment to SalesData results and SalesRequestsV2.Params
 * requests. As a MenuProvider, the fragment draws its own menu once addMenuProvider runs in
 * onViewCreated.
 */
class SalesFragment: FilteredFragment<SalesData, SalesRequestsV2.Params>(), MenuProvider {
    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayout: Layouts = Layouts.SIMPLE

    /**
     * Both holders are kept as fields so the same instances can be added again after the adapter
     * is cleared (cancelSearch) or after the rows are rebuilt (addHeadersIfNeeded).
     */
    private var salesHeaderHolder: SalesHeaderHolder? = null
    private var salesStatsHolder: SalesStatsHolder? = null
    /**
     * Holds the last successful response. It is null before the first load and after an error, and
     * in those cases sorting, search and cancelSearch have no product data to work on.
     */
    private var salesData: SalesData? = null
    private val salesStore = SalesStore()
    /**
     * menu and inflater are only set in onCreateMenu. Before that, calls that use menu through
     * safe calls do nothing.
     */
    private var inflater: MenuInflater? = null
    private var menu: Menu? = null
    /**
     * Each of these is disposed before it is replaced, so repeated calls to setSearchScreen do not
     * stack text or focus listeners.
     */
    private var searchDisposable: Disposable? = null
    private var focusDisposable: Disposable? = null
    /**
     * getData resets this to true after each fetch, so the server's order is treated as
     * descending. handleProductListSorting flips it on every tap.
     */
    private var isSortedDescending = true
    /**
     * onCreateMenu reads this to decide which menu to draw when the menu is recreated.
     */
    private var state: FragmentState = FragmentState.LIST
    /**
     * Assigned in onCreate. Every other use runs later.
     */
    private lateinit var salesFilters: SalesFilters

    companion object {
        private const val TAG = "SALES_FRAG"
        private const val NAME = "SalesScreen"
        const val KEY_TIME_RANGE = "TIME_RANGE_KEY"

        /**
         * A null timeRange still stores the key. onCreate's containsKey check then passes,
         * getParcelable returns null, and the elvis chain falls back to LAST_30.
         */
        fun newInstance(timeRange: TimeRange? = null): SalesFragment {
            val fragment = SalesFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_TIME_RANGE, timeRange)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolution order is: the stored argument if it is non-null, otherwise LAST_30 from
        // getTimeRangeSet, otherwise an empty TimeRange() if that call also yields null. The inner
        // else covers arguments that exist but lack the key.
        val timeRange = arguments?.let {
            if (it.containsKey(KEY_TIME_RANGE)) {
                it.getParcelable<TimeRange>(KEY_TIME_RANGE)
            } else {
                TimeRangeSet.LAST_30.getTimeRangeSet(context)
            }
        } ?: TimeRangeSet.LAST_30.getTimeRangeSet(context)
            ?: TimeRange()

        // Filters start with all product types and all sources. Only the time range depends on the
        // argument.
        salesFilters = SalesFilters(
            SalesProductType.ALL,
            ProductSource.ALL,
            timeRange
        )
        // The header starts from the initial filters and the stats holder from SalesTotals.NULL.
        // getData replaces their content once data arrives.
        salesHeaderHolder = SalesHeaderHolder(salesFilters)
        salesStatsHolder = SalesStatsHolder(SalesTotals.NULL)
        // The adapter is created in onCreate, so it starts with the header row first and the
        // totals row second.
        val adapter = GalvoToAdapter(emptyList())
        salesHeaderHolder?.also { adapter.addItem(it) }
        salesStatsHolder?.also { adapter.addItem(it) }
        // The listener returns true when the tapped view id is handled and false otherwise.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, index ->
            return@OnItemClickListener when (view.id) {
                // Opens the filter dialog with the current filters; .let { true } turns the call's
                // result into a handled click.
                R.id.salesHeaderFilterGalvoToButton -> mainCallbacks?.showFragment(
                    FilterSalesNavDialogFragment.newInstance(
                        salesFilters,
                        false
                    )
                )
                                                         .let { true }

                // A tap on the sort label of the list header re-sorts the cached products.
                R.id.salesListHeaderFilterTextView -> handleProductListSorting().let { true }

                R.id.productItemContainer -> {
                    // The row at the clicked index is cast to a product holder. Its model goes to
                    // the details screen together with the current source and time range.
                    val item = adapter.getItem(index) as SalesProductItemHolder
                    val fragment = SaleDetailsFragment.newInstance(
                        item.model,
                        salesFilters.selectedProductSource,
                        salesFilters.selectedTimeRange
                    )
                    mainCallbacks?.pushFragment(fragment)
                    true
                }

                else -> false
            }
        }
        setAdapter(adapter)
        mainCallbacks?.setNavigationTitle(TranslationsR.string.lb_sales.idToString(context))
        // The first fetch starts in onCreate, so data can arrive while the view is still being
        // created.
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration is added in each onViewCreated call, using the app's default margin.
        fragmentRecyclerView?.addItemDecoration(
            GenericListItemDecoration(
                context,
                GlobalR.dimen.appDefaultMargins.idToDimen(context)
            )
        )
        addMenuProvider(this)
        addFiltersObservables()
        addHeadersIfNeeded()
    }

    /**
     * The adapter outlives the view, and search mode removes the header and totals rows. Each
     * holder is re-added only when no row of its type is found, so neither appears twice.
     */
    private fun addHeadersIfNeeded() {
        adapter?.run {
            if (currentItems.filterIsInstance<SalesHeaderHolder>().firstOrNull() == null) {
                salesHeaderHolder?.also { addItem(it) }
            }
            if (currentItems.filterIsInstance<SalesStatsHolder>().firstOrNull() == null) {
                salesStatsHolder?.also { addItem(it) }
            }
        }
    }

    private fun addFiltersObservables() {
        // Each emission is a triple of optional product type, source and time range. If all three
        // match the current filters, with ranges compared by timeSet only, the emission is ignored
        // and nothing reloads. A null type keeps the previously selected type.
        FilterSalesDialogFragment.onProductSelected.addObservable(
            onCreateViewCompositeDisposable
        ) {
            if (salesFilters.selectedProductSource == it.second &&
                salesFilters.selectedTimeRange.timeSet == it.third.timeSet &&
                salesFilters.selectedProductType == it.first
            ) return@addObservable

            it.first?.also { itemType ->
                salesFilters.selectedProductType = itemType
            }
            salesFilters.selectedProductSource = it.second
            salesFilters.selectedTimeRange = it.third
            // Rows are cleared and the holders show loading before the new request starts, so
            // stale products are not shown during the fetch.
            loadPlaceholder()
            getData()
        }
    }

    /**
     * cancelSearch runs before super. It disposes the search subscription, sets state back to
     * LIST, redraws the menu and rebuilds the rows from salesData.
     */
    override fun onDestroyView() {
        activity?.hideKeyboard()
        cancelSearch()
        super.onDestroyView()
    }

    /**
     * Results are observed on the main thread because both callbacks change the adapter. On
     * success, the header receives the normalized graphs and the totals row receives the totals.
     * The list header or a placeholder is appended, then one row per product. Rows are appended,
     * not replaced; the filter path removes old list rows first through loadPlaceholder.
     */
    override fun getData() {
        val disposable = salesStore.getSalesData(getParams())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe({ salesData ->
                                                  isSortedDescending = true
                                                  this.salesData = salesData
                                                  adapter?.apply {
                                                      (currentItems?.filterIsInstance<SalesHeaderHolder>()
                                                                   ?.firstOrNull())?.update(
                                                              normalizeValues(salesData.graph),
                                                              salesFilters
                                                          )
                                                      (currentItems?.filterIsInstance<SalesStatsHolder>()
                                                                   ?.firstOrNull())?.update(
                                                              salesData.totals
                                                          )

                                                      // Non-empty products get the sortable list header,
                                                      // which starts as descending. With no products, a
                                                      // placeholder is added only if none is already
                                                      // present, so repeated empty results do not stack
                                                      // messages.
                                                      if (salesData.products.isNotEmpty()) {
                                                          addItem(
                                                              SalesListHeaderHolder(
                                                                  TranslationsR.string.lb_products,
                                                                  TranslationsR.string.lb_top_selling,
                                                                  isSortedDescending
                                                              )
                                                          )
                                                      } else if (currentItems
                                                              .filterIsInstance<MessagePlaceHolder>()
                                                              .firstOrNull() == null
                                                      ) {
                                                          addItem(
                                                              MessagePlaceHolder(
                                                                  Placeholder(
                                                                      icon = DesignSystemR.drawable.ic_music_note_01_line_24,
                                                                      message = TranslationsR.string.txt_no_product_match_your_search
                                                                  )
                                                              )
                                                          )
                                                      }

                                                      salesData.products.forEach {
                                                          addItem(
                                                              SalesProductItemHolder(
                                                                  it
                                                              )
                                                          )
                                                      }
                                                      // The download action is shown only after a
                                                      // successful load, because the CSV export uses the
                                                      // same filters.
                                                      toggleDownloadOption(true)
                                                      // The whole range is notified so that the header and
                                                      // totals rows rebind with their updated content, not
                                                      // just the newly added rows.
                                                      notifyItemRangeChanged(
                                                          0,
                                                          currentItems?.size ?: 0
                                                      )
                                                  }
                                              }, {
                                                  // On error, the cache is dropped, the header shows
                                                  // an empty graph for the selected range and the
                                                  // totals are reset. Product rows and the list header
                                                  // are removed, a single placeholder remains, and
                                                  // download is hidden.
                                                  this.salesData = null
                                                  adapter?.apply {
                                                      (currentItems?.filterIsInstance<SalesHeaderHolder>()
                                                                   ?.firstOrNull())?.update(
                                                              SalesStore.fetchEmptyListMap(
                                                                  salesFilters.selectedTimeRange
                                                              ),
                                                              salesFilters
                                                          )
                                                      (currentItems?.filterIsInstance<SalesStatsHolder>()
                                                                   ?.firstOrNull())?.update(
                                                              SalesTotals.NULL
                                                          )
                                                      removeItemsOfType(SalesListHeaderHolder.LAYOUT_ID)
                                                      removeItemsOfType(SalesProductItemHolder.LAYOUT_ID)

                                                      if (currentItems
                                                              .filterIsInstance<MessagePlaceHolder>()
                                                              .firstOrNull() == null
                                                      ) {
                                                          addItem(
                                                              MessagePlaceHolder(
                                                                  Placeholder(
                                                                      icon = DesignSystemR.drawable.ic_music_note_01_line_24,
                                                                      message = TranslationsR.string.txt_no_product_match_your_search
                                                                  )
                                                              )
                                                          )
                                                      }
                                                      notifyItemRangeChanged(
                                                          0,
                                                          currentItems?.size ?: 0
                                                      )
                                                  }
                                                  toggleDownloadOption(false)
                                              })
        // Tied to the view's composite so the subscription is disposed together with it.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * If the menu is recreated while searching, the search screen is built again instead of the
     * list menu.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater
        when (state) {
            FragmentState.SEARCH -> setSearchScreen()
            else -> drawMenu()
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.actionDownload -> {
            // The lambda runs through the permission flow and exports a CSV for the current
            // source, type and date range.
            DownloadManager.instance.requestPermissionAndDownloadFile(
                activity,
                TAG,
                "SalesFragment::actionDownload",
                0
            ) {
                DownloadFactory.createSalesCSV(
                    context,
                    salesFilters.selectedProductSource,
                    salesFilters.selectedProductType,
                    salesFilters.selectedTimeRange.fromDate,
                    salesFilters.selectedTimeRange.toDate
                )
            }
            true
        }

        // Setting state before drawing keeps the search screen in place if the menu is rebuilt
        // later.
        FragmentsR.id.actionSearch -> {
            state = FragmentState.SEARCH
            setSearchScreen()
            true
        }

        else -> false
    }

    /**
     * Example: nets 5, 10, 10 with names B, A, C. With the flag true, the order becomes 5B, 10A,
     * 10C and the flag turns false. The next tap gives 10C, 10A, 5B. data.products is replaced
     * with the sorted list, so search and cancelSearch keep this order.
     */
    private fun handleProductListSorting() {
        salesData?.also { data ->
            // Alternate between ascending and descending order by net, then by name
            data.products = if (isSortedDescending) {
                data.products.sortedWith(compareBy<SalesProduct> { it.net }.thenBy { it.name })
            } else {
                data.products.sortedWith(
                    compareByDescending<SalesProduct> { it.net }.thenByDescending { it.name }
                )
            }

            isSortedDescending = !isSortedDescending

            // runOnUiThread runs at once when already on the UI thread, which is where click
            // handling happens.
            activity?.runOnUiThread {
                adapter?.also { adapter ->
                    (adapter.currentItems?.filterIsInstance<SalesListHeaderHolder>()
                                         ?.firstOrNull())?.updateSorting(isSortedDescending)
                    // Only product rows are swapped. The header, totals and list header stay, and
                    // the list header is told the new direction.
                    adapter.removeItemsOfType(SalesProductItemHolder.LAYOUT_ID)
                    data.products.forEach {
                        adapter.addItem(SalesProductItemHolder(it))
                    }
                    adapter.notifyItemRangeChanged(0, adapter.currentItems?.size ?: 0)
                }
            }
        }
    }

    /**
     * Each graph's series becomes a Date-to-value map. If two points parse to the same date, toMap
     * keeps the later one. Each map is then passed through the normalizeValues extension with the
     * selected range's start and end, giving one result per graph in the input order.
     */
    private fun normalizeValues(data: List<SalesGraph>): List<Map<Date, Double>> {
        val graphs = mutableListOf<Map<Date, Double>>()
        data.forEach { graphItem ->
            graphItem.series.map { graph ->
                val date = graph.name.toDate()
                Pair(date, graph.value)
            }.toMap().also { graph ->
                graphs.add(
                    graph.normalizeValues(
                        startDate = salesFilters.selectedTimeRange.fromDate,
                        endDate = salesFilters.selectedTimeRange.toDate
                    )
                )
            }
        }
        return graphs
    }

    /**
     * Replaces the menu with the search menu. It removes the header, totals and list header rows,
     * leaving the product rows and any placeholder as the starting result.
     */
    private fun setSearchScreen() {
        menu?.clear()
        FragmentsR.menu.menu_search.idToMenu(inflater, menu)
        adapter?.apply {
            removeItemsOfType(SalesHeaderHolder.LAYOUT_ID)
            removeItemsOfType(SalesStatsHolder.LAYOUT_ID)
            removeItemsOfType(SalesListHeaderHolder.LAYOUT_ID)
            notifyItemRangeChanged(0, currentItems?.size ?: 0)
        }

        val searchMenu = menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)
        val searchView = searchMenu?.actionView
        val searchEditText = searchView?.findViewById<EditText>(
            com.galvoto.fragments.R.id.searchBarEditText
        )
        val clearTextButton = searchView?.findViewById<ImageButton>(
            com.galvoto.fragments.R.id.searchClearTextButton
        )
        // The clear button is always shown in search mode and ends the search when tapped.
        clearTextButton?.visibility = View.VISIBLE

        focusDisposable?.dispose()
        focusDisposable = searchEditText?.observeFocusToOpenKeyboard(
            activity, this
        )
        searchDisposable?.dispose()
        searchDisposable = searchEditText?.observeTextChange { text ->
            searchProducts(text)
        }
        clearTextButton?.setOnClickListener {
            cancelSearch()
        }
        // A local copy is captured for the delayed focus request, which is posted 50 ms later on
        // the main looper.
        val searchEdit = searchEditText
        Handler(context.getMainLooperOrDefault()).postDelayed({
                                                                  searchEdit?.also {
                                                                      it.requestFocus()
                                                                  }
                                                              }, 50)
    }

    /**
     * Filters the cached products, in their current sort order, by a case-insensitive substring
     * match. An empty query matches every product. Without cached data the call returns and the
     * list is left unchanged.
     */
    private fun searchProducts(query: String) {
        val salesData = salesData ?: return
        val products = salesData.products
        activity?.runOnUiThread {
            adapter?.apply {
                // The adapter is cleared completely, so the results are only the matching product
                // rows or a full-height placeholder.
                clear()
                val filteredProducts = products.filter {
                    it.name.contains(query, true)
                }
                if (filteredProducts.isNotEmpty()) {
                    filteredProducts.forEach { item ->
                        addItem(SalesProductItemHolder(item))
                    }
                } else {
                    addItem(
                        MessagePlaceHolder(
                            Placeholder(
                                icon = DesignSystemR.drawable.ic_music_note_01_line_24,
                                message = TranslationsR.string.txt_no_product_match_your_search
                            ),
                            isFullHeight = true
                        )
                    )
                }
                notifyItemRangeChanged(0, currentItems?.size ?: 0)
            }
        }
    }

    /**
     * Leaves search mode and rebuilds the list in order: header, totals, then the list header or a
     * no-product placeholder, then product rows. If salesData is null, only the header and totals
     * are added and the download option is not changed.
     */
    private fun cancelSearch() {
        searchDisposable?.dispose()
        activity?.hideKeyboard()
        state = FragmentState.LIST
        drawMenu()
        adapter?.also { adapter ->
            adapter.clear()
            salesHeaderHolder?.also { adapter.addItem(it) }
            salesStatsHolder?.also { adapter.addItem(it) }
            salesData?.also { data ->
                if (data.products.isNotEmpty()) {
                    adapter.addItem(
                        SalesListHeaderHolder(
                            TranslationsR.string.lb_products,
                            TranslationsR.string.lb_top_selling,
                            isSortedDescending
                        )
                    )
                } else {
                    adapter.addItem(
                        MessagePlaceHolder(
                            Placeholder(
                                icon = DesignSystemR.drawable.ic_music_note_01_line_24,
                                title = TranslationsR.string.lb_no_product_display
                            )
                        )
                    )
                }
                data.products.forEach {
                    adapter.addItem(SalesProductItemHolder(it))
                }
                // Download is shown only when there are products to export.
                toggleDownloadOption(data.products.isNotEmpty())
            }
        }
    }

    /**
     * Clears the menu before inflating, so the download and search icons are not added twice on
     * repeated calls.
     */
    private fun drawMenu() {
        menu?.clear()
        R.menu.menu_download.idToMenu(inflater, menu)
        com.galvoto.fragments.R.menu.menu_search_icon.idToMenu(inflater, menu)
    }

    /**
     * Both holders switch to loading. The list header, placeholder and product rows are removed,
     * so getData's check for an existing placeholder starts from a clean list.
     */
    private fun loadPlaceholder() {
        salesHeaderHolder?.setState(ViewState.LOADING)
        salesStatsHolder?.state = ViewState.LOADING
        adapter?.apply {
            removeItemsOfType(SalesListHeaderHolder.LAYOUT_ID)
            removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
            removeItemsOfType(SalesProductItemHolder.LAYOUT_ID)
            notifyItemRangeChanged(0, currentItems?.size ?: 0)
        }
    }

    /**
     * Dates are sent in year-month-day format. Source and type are sent as the endpoint actions of
     * the selected enum values.
     */
    private fun getParams() = SalesRequestsV2.Params.build {
        fromDate = salesFilters.selectedTimeRange.fromDate.yearMonthDayFormat()
        toDate = salesFilters.selectedTimeRange.toDate.yearMonthDayFormat()
        sourceEndpoint = salesFilters.selectedProductSource.endpointAction
        typeEndpoint = salesFilters.selectedProductType.endpointAction
    }

    /**
     * Does nothing until onCreateMenu has stored a menu, or while the current menu has no download
     * item, as in search mode.
     */
    private fun toggleDownloadOption(toEnable: Boolean) {
        menu?.findItem(R.id.actionDownload)?.toggleVisibility(toEnable)
    }
}
