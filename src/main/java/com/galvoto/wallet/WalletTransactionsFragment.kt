/*
 * Shows a paged, filterable list of wallet transactions. A WalletStore, built from superParams
 * unless the arguments carry a test store, fetches results in getData. Each result is wrapped in
 * an item holder and appended to the adapter, whose endless-scroll listener asks for further
 * pages. The sticky header shows the result total and opens the filter dialog. Filter changes come
 * back through an observable, rewrite superParams and trigger a refresh, and the empty placeholder
 * switches between a plain message and a clear-filters action depending on whether a type filter
 * is set.
 */
package com.galvoto.wallet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.api.Optional
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.Placeholder
import com.galvoto.models.filters.FilterHeader
import com.galvoto.models.forms.LabelData
import com.galvoto.views.decorations.DefaultDrawDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.wallet.filters.DataWalletFilters
import com.galvoto.wallet.filters.FiltersWalletTxFragment
import com.galvoto.wallet.filters.FiltersWalletTxNavDialogFragment
import com.galvoto.wallet.holders.WalletTransactionItemHolder
import com.galvoto.wallet.models.WalletTransaction
import com.galvoto.wallet.sheets.WalletTransactionDetailsSheetFragment
import com.galvoto.wallet.store.WalletParams
import com.galvoto.wallet.store.WalletStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class WalletTransactionsFragment : FilteredStickyFragment<WalletTransaction, WalletParams>() {

    // region parameters
    override val tagName: String get() = TAG
    override val isPrivate: Boolean = false
    override val propertyName: String get() = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(WalletTransactionItemHolder.LAYOUT_ID)
    override var dataStore: WalletStore? = null
    /**
     * The first request uses page -1 with 20 items; the filter and reset paths below set page to 0
     * instead.
     */
    override var superParams: WalletParams = WalletParams.build {
        page = -1
        size = 20
    }
    /**
     * The same loader holder is given to the endless-scroll listener and added in getData, so
     * getData can detect it by layout ID.
     */
    private var loaderHolder: LoaderHolder = LoaderHolder(GlobalR.color.appFill01BackgroundColor)
    /**
     * Used when a type filter is active; its action calls clearFilters to drop the filters and
     * refetch.
     */
    private val clearFiltersPlaceholder: Placeholder = Placeholder(
        icon = DesignR.drawable.ic_transaction_01_line_24,
        title = TranslationsR.string.lb_no_transactions,
        message = TranslationsR.string.txt_no_transactions_match_search,
        actionLabelData = LabelData(TranslationsR.string.lb_clear_filters),
        isActionEnabled = true,
        action = { clearFilters() },
        textColorRes = GlobalR.color.appPrimaryColor
    )
    /**
     * Used when no type filter is set, so it offers no action.
     */
    private val emptyDataPlaceholder: Placeholder = Placeholder(
        icon = DesignR.drawable.ic_transaction_01_line_24,
        title = TranslationsR.string.lb_no_transactions,
        isActionEnabled = false,
        textColorRes = GlobalR.color.appPrimaryColor
    )

    // region variables
    private var walletFilters = DataWalletFilters()
    // endregion

    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    // endregion

    // region init ====
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataStore is only assigned when arguments exist; newInstance always supplies a bundle,
        // but without one the store stays null and getData fetches nothing.
        arguments?.let {
            // A parcelable stored under "TESTING_STORE_KEY" takes the place of the real store;
            // otherwise a WalletStore is built from superParams.
            dataStore = if (it.containsKey("TESTING_STORE_KEY")) {
                it.getParcelable("TESTING_STORE_KEY")
            } else
                WalletStore(superParams)
        }

        // The adapter starts in loading-more state and calls back into this fragment for endless
        // scrolling, showing loaderHolder with a threshold of 10.
        adapter = GalvoToAdapter(mutableListOf()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@WalletTransactionsFragment, loaderHolder)
        }

        messagePlaceholder = MessagePlaceHolder(
            Placeholder(
                icon = DesignR.drawable.ic_transaction_01_line_24,
                title = TranslationsR.string.lb_no_transactions,
                textColorRes = GlobalR.color.appPrimaryColor
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so the container is already in place during the base
        // class setup.
        messageMainContainer = fragmentPullRefresh
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(
            idToString(
                id = TranslationsR.string.lb_transactions,
                context = context
            )
        )

        fragmentRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            clipChildren = false
            adapter = this@WalletTransactionsFragment.adapter

            addItemDecoration(
                DefaultDrawDividerItemDecoration(
                    context,
                    idToDimen(R.dimen.walletLeftDecoration, context),
                    listOf(WalletTransactionItemHolder.ViewHolder::class)
                )
            )
        }

        enablePullToRefresh(fragmentPullRefresh)

        fragmentStickyHeader?.run {
            setTexts(
                header = FilterHeader(
                    title = dataStore?.pagination?.numberTotalElements?.let {
                        it.quantityFormatter(
                            context = this@WalletTransactionsFragment.context,
                            singular = TranslationsR.string.lb_x_result,
                            plural = TranslationsR.string.lb_x_results
                        )
                    } ?: "",
                    filterTitleRes = TranslationsR.string.lb_filters,
                    onFilterClick = { showFilters() }
                )
            )
        }

        // Both observers are added to onCreateViewCompositeDisposable, unlike the fetches in
        // getData, which use onCreateCompositeDisposable.
        addOnWalletTransactionClickObserver()
        addOnWalletFiltersChangedObserver()
    }
    // endregion ====

    // region methods
    override fun getData() {
        // True when the adapter holds no loader, so the loader is added at most once even though
        // getData runs for every page.
        val emptyAdapter = adapter?.getItemCountOfTypes(LoaderHolder.LAYOUT_ID) == 0

        if (emptyAdapter)
            adapter?.addItem(loaderHolder)

        // With no store, the method stops here and the loader added above stays in the list.
        val store = dataStore ?: return

        // Results are observed on the main thread because the handler updates views and the
        // adapter; disposing the subscription runs CancelLoadMore on the adapter.
        val disposable = store.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(
                OnSuccessResponse(
                    fragmentPullRefresh,
                    dataIds,
                    this
                ) {
                    updateNumberOfResults()

                    // Each transaction becomes one holder; onLoadMoreComplete appends them, and
                    // each new holder is then selected by its global position.
                    val walletHolders = it.map { transaction -> WalletTransactionItemHolder(walletTransaction = transaction) }

                    fragmentLoaderProgressCircular?.hide()

                    adapter?.run {
                        onLoadMoreComplete(walletHolders)

                        walletHolders.forEach {
                            addSelection(getGlobalPositionOf(it))
                        }
                    }
                },
                OnErrorResponse(
                    fragmentPullRefresh,
                    fragmentLoaderProgressCircular,
                    this
                )
            )

        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * The filter badge count comes from walletFilters; nothing changes if the header or its model
     * is missing.
     */
    override fun updateNumberOfFilters() {
        fragmentStickyHeader?.run {
            model?.apply {
                numberOfFilters = walletFilters.getTotalSelectedFilters()
                updateFilters(this)
            }
        }
    }
    // endregion

    // region listeners / callbacks

    fun showFilters() {
        // The dialog gets walletFilters.copy(); this fragment replaces walletFilters only when
        // onWalletFiltersChanged emits.
        mainCallbacks?.showFragment(
            FiltersWalletTxNavDialogFragment.newInstance(walletFilters.copy())
        )
    }

    /**
     * clearFilters, the only caller, overwrites the placeholder set here with emptyDataPlaceholder
     * straight afterwards.
     */
    private fun resetParams() {
        superParams.run {
            page = 0
            size = 20
            // presentIfNotNull(null) yields Optional.Absent, so the type argument is left out of
            // the query.
            type = Optional.presentIfNotNull(null)
        }

        emptyPlaceholder = clearFiltersPlaceholder

        clearData()
    }
    // endregion

    // region observers
    private fun addOnWalletTransactionClickObserver() {
        WalletTransactionItemHolder.onTransactionClick.addObservable(onCreateViewCompositeDisposable) {
            // Tapping any transaction item opens the detail sheet for the tapped transaction.
            mainCallbacks?.showBottomSheet(WalletTransactionDetailsSheetFragment.newInstance(it))
        }
    }

    private fun addOnWalletFiltersChangedObserver() {
        FiltersWalletTxFragment.onWalletFiltersChanged.addObservable(onCreateViewCompositeDisposable) {
            // The emitted filters replace the local ones first, because the badge count and query
            // below are both read from walletFilters.
            walletFilters = it

            updateNumberOfFilters()
            updateDataWithFilters()
        }
    }
    // endregion

    // region helpers
    private fun updateDataWithFilters() {
        // Only the type filter reaches the query. With no type, null becomes Absent and
        // emptyDataPlaceholder is shown; with a type, it becomes Present(type) and
        // clearFiltersPlaceholder is shown.
        val type = walletFilters.getTypeFilter()

        superParams.run {
            page = 0
            size = 20
            this.type = Optional.presentIfNotNull(type)
        }

        // check for placeholder option
        emptyPlaceholder = when (type == null) {
            true -> emptyDataPlaceholder
            else -> clearFiltersPlaceholder
        }

        // Refreshes only after superParams and the placeholder are updated, so the reload uses the
        // new values.
        onRefresh()
    }

    /**
     * Public so the placeholder action can call it; the filters are cleared before
     * updateNumberOfFilters so the badge reads the cleared state.
     */
    fun clearFilters() {
        walletFilters.clearAll()

        resetParams()
        updateNumberOfFilters()

        emptyPlaceholder = emptyDataPlaceholder

        // Any pending load-more is cancelled and the message is hidden before the data is cleared
        // a second time (resetParams already cleared it once) and refetched.
        adapter?.cancelLoadMore()
        hideMessage()

        clearData()
        onRefresh()
    }
    // endregion

    companion object {
        private const val NAME = "WalletTransactionsScreen"
        private const val TAG = "WALLET_TRANS_FRAG"

        fun newInstance() = WalletTransactionsFragment().apply {
            // Always attaches a bundle, which lets onCreate build a WalletStore; getBundle returns
            // an empty bundle, so no test store is present.
            arguments = getBundle()
        }

        fun getBundle() = Bundle()
    }
}
