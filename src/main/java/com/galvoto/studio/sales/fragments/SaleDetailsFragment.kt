/*
 * Shows the sales of one product as a chart header, a totals block and a sortable transaction
 * list, all for a product type, a source and a time range. onCreate reads these from the arguments
 * into one shared SalesFilters, builds the adapter with the header and stats rows, and then calls
 * getData. getData builds request params from those filters, updates the rows on the main thread,
 * and falls back to empty values on error. A filter change from
 * FilterSalesDialogFragment.onProductSelected updates the filters, clears the old rows through
 * loadPlaceholder and loads again, while the download action exports a CSV for the current
 * filters.
 */
package com.galvoto.studio.sales.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import com.galvoto.api.common.extensions.yearMonthDayFormat
import com.galvoto.api.sales.SalesRequestsV2
import com.galvoto.downloads.extensions.requestPermissionAndDownloadFile
import com.galvoto.downloads.services.DownloadManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDate
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.sales.SalesProductType
import com.galvoto.studio.R
import com.galvoto.studio.common.decorations.GenericListItemDecoration
import com.galvoto.studio.common.extensions.normalizeValues
import com.galvoto.studio.common.extensions.toggleVisibility
import com.galvoto.studio.common.holders.TransactionListItemHolder
import com.galvoto.studio.downloads.DownloadFactory
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.overview.sheets.SalesItemMoreOptionsSheetFragment
import com.galvoto.studio.sales.SalesStore
import com.galvoto.studio.sales.dialogs.FilterSalesDialogFragment
import com.galvoto.studio.sales.dialogs.FilterSalesNavDialogFragment
import com.galvoto.studio.sales.holders.SalesHeaderHolder
import com.galvoto.studio.sales.holders.SalesListHeaderHolder
import com.galvoto.studio.sales.holders.SalesStatsHolder
import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.studio.sales.models.SalesData
import com.galvoto.studio.sales.models.SalesFilters
import com.galvoto.studio.sales.models.SalesGraph
import com.galvoto.studio.sales.models.SalesProduct
import com.galvoto.studio.sales.models.SalesTotals
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.studio.transactions.TransactionDetailsFragment
import com.galvoto.studio.transactions.models.StudioTransaction
import com.galvoto.views.enums.ViewState
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Date
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class SaleDetailsFragment : FilteredFragment<SalesData, SalesRequestsV2.Params>(), MenuProvider {

    companion object {
        private const val TAG = "SALE_DETAILS_FRAG"
        private const val NAME = "SaleDetailsScreen"
        private const val KEY_PRODUCT = "PRODUCT_KEY"
        private const val KEY_SOURCE = "SOURCE_KEY"
        private const val KEY_TIME_RANGE = "TIME_RANGE_KEY"

        /**
         * Source and time range may be null; onCreate then falls back to ProductSource.ALL and a
         * last-30 range, so callers only have to supply the product.
         */
        fun newInstance(
            product: SalesProduct,
            source: ProductSource? = null,
            timeRange: TimeRange? = null
        ): SaleDetailsFragment {
            val fragment = SaleDetailsFragment()

            Bundle().apply {
                putParcelable(KEY_PRODUCT, product)
                putParcelable(KEY_SOURCE, source)
                putParcelable(KEY_TIME_RANGE, timeRange)
                // The bundle is attached inside apply, so the filled bundle becomes the fragment's
                // arguments.
                fragment.arguments = this
            }

            return fragment
        }
    }

    //region properties
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.SIMPLE
    private lateinit var salesHeaderHolder: SalesHeaderHolder
    private lateinit var salesStatsHolder: SalesStatsHolder
    private lateinit var salesFilters: SalesFilters
    private lateinit var salesTransactionList: List<StudioTransaction>
    /**
     * Stays null if the argument is missing or not a SalesProduct; then no adapter is built and
     * getParams returns null, so getData requests nothing.
     */
    private var product: SalesProduct? = null
    private var studioMainActivityCallbacks: StudioMainActivityCallbacks? = null
    /**
     * Direction shown in the list header; handleStatementsListSorting reads it before flipping it,
     * so true means the next click sorts ascending.
     */
    private var isSortedDescending = true
    private var salesStore = SalesStore()
    /**
     * Kept from onCreateMenu so toggleDownloadOption can reach the download item; while it is
     * null, toggles do nothing.
     */
    private var menu: Menu? = null
    //endregion

    //region override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments must be present, because salesFilters is lateinit and the lines after this
        // block read it.
        arguments?.let { bundle ->
            product = bundle.getParcelable<Parcelable>(KEY_PRODUCT) as? SalesProduct
            val source = bundle.getParcelable<ProductSource>(KEY_SOURCE) ?: ProductSource.ALL
            // The range falls back in order: the argument, then the stored LAST_30 entry from
            // FiltersStore, then a default TimeRange().
            val timeRange = bundle.getParcelable<TimeRange>(KEY_TIME_RANGE)
                ?: FiltersStore.fetchTimeRangeFilters(context).firstOrNull { it.timeSet == TimeRangeSet.LAST_30 }
                ?: TimeRange()

            // Without a product the type is ALL, but getParams still returns null in that case, so
            // nothing is fetched.
            salesFilters = SalesFilters(product?.type ?: SalesProductType.ALL, source, timeRange)
        }

        // These two holders are also referenced directly by loadPlaceholder, which sets their
        // loading state without looking them up in the adapter.
        salesHeaderHolder = SalesHeaderHolder(salesFilters, isDetails = true)
        // SalesTotals.NULL fills the stats row until the first response or an error replaces it.
        salesStatsHolder = SalesStatsHolder(SalesTotals.NULL)
        studioMainActivityCallbacks = activity as? StudioMainActivityCallbacks

        // The adapter is created only for a real product, with the header at position 0 and stats
        // at position 1; list rows are appended after these.
        product?.let {
            adapter = GalvoToAdapter(emptyList())
            adapter?.let {
                it.addItem(salesHeaderHolder)
                it.addItem(salesStatsHolder)
                // Clicks are dispatched by the clicked view's id; handled ids return true, and any
                // other id returns false so the click is not consumed.
                it.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                    when (view.id) {
                        R.id.salesHeaderFilterGalvoToButton -> {
                            // Opens the filter dialog with the current filters; its choice comes
                            // back through the onProductSelected observable set up in
                            // addFiltersObservables.
                            mainCallbacks?.showFragment(
                                FilterSalesNavDialogFragment.newInstance(
                                    salesFilters,
                                    true
                                )
                            )
                        }
                        R.id.salesListHeaderFilterTextView -> handleStatementsListSorting()
                        // The clicked row must be a TransactionListItemHolder with a model; other
                        // rows at that position are ignored.
                        R.id.moreOptionsButton -> {
                            (it.getItem(position) as? TransactionListItemHolder)?.model?.let { model ->
                                mainCallbacks?.showBottomSheet(
                                    SalesItemMoreOptionsSheetFragment.newInstance(
                                        model.salesItemData
                                    )
                                )
                            }
                        }
                        // Opens the transaction screen, keyed by the row's encryptedInvoiceNumber.
                        R.id.transactionListItemContainer -> {
                            (it.getItem(position) as? TransactionListItemHolder)?.model?.let { model ->
                                mainCallbacks?.pushFragment(
                                    TransactionDetailsFragment.newInstance(model.encryptedInvoiceNumber)
                                )
                            }
                        }
                        else -> return@OnItemClickListener false
                    }

                    return@OnItemClickListener true
                }
            }
        }

        // Data is requested here and not in onViewCreated, so recreating the view does not trigger
        // another load by itself.
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(TranslationsR.string.lb_sales.idToString(context))
        studioMainActivityCallbacks?.setNavigationSubtitle(product?.name)
        fragmentRecyclerView?.let {
            // Adds spacing between rows using the app's default margin.
            it.addItemDecoration(GenericListItemDecoration(it.context, GlobalR.dimen.appDefaultMargins.idToDimen(it.context)))
        }
        // The menu provider and the filter subscriptions are registered together each time the
        // view is created.
        addMenuProvider(this)
        addFiltersObservables()
    }

    override fun onDestroyView() {
        // Clears the product name from the shared subtitle before the view goes away, so the next
        // screen does not show it.
        studioMainActivityCallbacks?.setNavigationSubtitle(null)
        super.onDestroyView()
    }

    override fun getData() {
        // No product means no params, so nothing is requested and the rows stay as they are.
        val params = getParams() ?: return
        val d = salesStore.getSalesDetailsData(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Converts the graph series into date-to-value maps that span the selected range.
                val normalizedValues = normalizeValues(it.graph)
                adapter?.let { adapter ->
                    adapter.getCurrentItems()?.firstNotNullOfOrNull { adapterHolder ->
                        if (adapterHolder is SalesHeaderHolder) {
                            adapterHolder
                        } else {
                            null
                        }
                    }?.update(normalizedValues, salesFilters)

                    adapter.getCurrentItems()
                        ?.filterIsInstance<SalesStatsHolder>()
                        ?.firstOrNull()
                        ?.update(it.totals)

                    // Kept so that sorting can rebuild the rows later without another request.
                    salesTransactionList = it.transactions
                    // The list header is appended only when there are transactions. Rows from an
                    // earlier load are removed by loadPlaceholder first, so a reload does not add
                    // a second header.
                    if (salesTransactionList.isNotEmpty()) {
                        adapter.addItem(
                            SalesListHeaderHolder(
                                listTitleRes = TranslationsR.string.lb_statements,
                                filterLabelRes = TranslationsR.string.lb_latest,
                                isSortingDescending = isSortedDescending
                            )
                        )
                    } else {
                        // The "no transactions" placeholder is added only if none is showing, so
                        // repeated empty loads keep a single one.
                        if (adapter.getCurrentItems()
                                ?.filterIsInstance<MessagePlaceHolder>()
                                ?.firstOrNull() == null
                        ) {
                            adapter.addItem(
                                MessagePlaceHolder(
                                    Placeholder(
                                        icon = DesignSystemR.drawable.ic_sales_line_24,
                                        title = TranslationsR.string.lb_no_transactions,
                                        drawableTintColor = R.color.appTertiaryColor
                                    )
                                )
                            )
                        }
                    }

                    // Rows are appended in the order they arrive, while the header shows the
                    // current isSortedDescending value.
                    salesTransactionList.forEach { model -> adapter.addItem(TransactionListItemHolder(model)) }
                    // Refreshes every row from position 0, covering both updated holders and newly
                    // added ones.
                    adapter.notifyItemRangeChanged(0, adapter.getCurrentItems().size)
                }

                toggleDownloadOption(true)
            }, {
                // On error, the header gets an empty map for the selected range, the stats row is
                // reset to NULL, and an untinted placeholder is shown.
                adapter?.let {
                    it.getCurrentItems()?.firstNotNullOfOrNull { adapterHolder ->
                        if (adapterHolder is SalesHeaderHolder) {
                            adapterHolder
                        } else {
                            null
                        }
                    }?.update(SalesStore.fetchEmptyListMap(salesFilters.selectedTimeRange), salesFilters)
                    it.getCurrentItems()
                        ?.filterIsInstance<SalesStatsHolder>()
                        ?.firstOrNull()
                        ?.update(SalesTotals.NULL)
                    if (it.getCurrentItems()?.filterIsInstance<MessagePlaceHolder>()
                            ?.firstOrNull() == null
                    ) {
                        it.addItem(
                            MessagePlaceHolder(
                                Placeholder(
                                    icon = DesignSystemR.drawable.ic_sales_line_24,
                                    title = TranslationsR.string.lb_no_transactions
                                )
                            )
                        )
                    }
                    it.notifyItemRangeChanged(0, it.getCurrentItems().size)
                }

                // Hides the download action, so the CSV can only be requested after a successful
                // load.
                toggleDownloadOption(false)
            })

        // Tying the subscription to the view's disposable lets it be cancelled with the view.
        onCreateViewCompositeDisposable?.add(d)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Clearing first leaves only the download item in this menu, even if the menu is created
        // again.
        menu.clear()
        R.menu.menu_download.idToMenu(inflater, menu)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionDownload) {
            DownloadManager.instance.requestPermissionAndDownloadFile(
                activity,
                TAG,
                "SaleDetailsFragment::actionDownload",
                0
            ) {
                // Exports the current source and date range, limited to this product's externalId,
                // with the type fixed to ALL.
                DownloadFactory.createSalesCSV(
                    context,
                    salesFilters.selectedProductSource,
                    SalesProductType.ALL,
                    salesFilters.selectedTimeRange.fromDate,
                    salesFilters.selectedTimeRange.toDate,
                    product?.externalId
                )
            }
            // Returns true to consume the download click; every other item returns false.
            return true
        }
        return false
    }
    //endregion

    //region private methods
    private fun addFiltersObservables() {
        onCreateViewCompositeDisposable?.let { disposable ->
        FilterSalesDialogFragment.onProductSelected.addObservable(disposable) {
            // The event is skipped when both the source and the range's timeSet match the current
            // filters; the first element of the triple is not read.
            if (salesFilters.selectedProductSource == it.second && salesFilters.selectedTimeRange.timeSet == it.third.timeSet) {
                return@addObservable
            }

            val productSource = it.second
            val timeRange = it.third
            salesFilters.selectedProductSource = productSource
            salesFilters.selectedTimeRange = timeRange
            // loadPlaceholder must run before getData because getData only appends rows; without
            // it, new results would be added after the old ones.
            loadPlaceholder()
            getData()
        }
        }
    }

    private fun loadPlaceholder() {
        // Puts the header and stats into their loading state while the old list rows are removed.
        salesHeaderHolder.setState(ViewState.LOADING)
        salesStatsHolder.state = ViewState.LOADING
        adapter?.let {
            it.removeItemsOfType(SalesListHeaderHolder.LAYOUT_ID)
            it.removeItemsOfType(TransactionListItemHolder.LAYOUT_ID)
            it.removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
            it.notifyItemRangeChanged(0, it.getCurrentItems().size)
        }
    }

    /**
     * Example: with the flag true, the rows are sorted ascending by localTimestamp and the flag
     * becomes false; the next click sorts them descending and sets it back to true.
     */
    private fun handleStatementsListSorting() {
        salesTransactionList = if (isSortedDescending) {
            salesTransactionList.sortedBy { it.localTimestamp }
        } else {
            salesTransactionList.sortedByDescending { it.localTimestamp }
        }

        isSortedDescending = !isSortedDescending
        // When activity is null, the rows are not rebuilt, but the sorted list and the flipped
        // flag are kept.
        activity?.runOnUiThread {
            adapter?.let {
                it.getCurrentItems()
                    ?.filterIsInstance<SalesListHeaderHolder>()
                    ?.firstOrNull()
                    ?.updateSorting(isSortedDescending)
                // Only transaction rows are replaced; the list header stays and just shows the new
                // direction.
                it.removeItemsOfType(TransactionListItemHolder.LAYOUT_ID)

                salesTransactionList.forEach { model -> it.addItem(TransactionListItemHolder(model)) }
                it.notifyItemRangeChanged(0, it.getCurrentItems().size)
            }
        }
    }

    /**
     * Each graph becomes a map from the parsed series name (a date) to its value. With associate,
     * a duplicated date keeps its last value. The map is then normalized over the selected from/to
     * dates.
     */
    private fun normalizeValues(data: List<SalesGraph>): List<Map<Date, Double?>> {
        return data.map { salesGraph ->
            salesGraph.series.associate { dataModel ->
                dataModel.name.toDate() to dataModel.value
            }
                .normalizeValues(
                    startDate = salesFilters.selectedTimeRange.fromDate,
                    endDate = salesFilters.selectedTimeRange.toDate
                )
        }
    }

    /**
     * Builds the request from the current filters, with both dates in year-month-day format, and
     * the source and type given by their endpointAction values.
     */
    private fun getParams(): SalesRequestsV2.Params? {
        val prod = product ?: return null
        val params = SalesRequestsV2.Params.build {
            fromDate = salesFilters.selectedTimeRange.fromDate.yearMonthDayFormat()
            toDate = salesFilters.selectedTimeRange.toDate.yearMonthDayFormat()
            sourceEndpoint = salesFilters.selectedProductSource.endpointAction
            typeEndpoint = prod.type.endpointAction
            productExternalId = prod.externalId
        }

        return params
    }

    /**
     * Does nothing until onCreateMenu has stored the menu.
     */
    private fun toggleDownloadOption(toEnable: Boolean) {
        menu?.findItem(R.id.actionDownload)?.let {
            it.toggleVisibility(toEnable)
        }
    }
    //endregion
}
