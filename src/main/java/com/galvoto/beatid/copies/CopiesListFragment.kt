/*
 * Shows a paged, filterable list of scan copies, optionally limited to one asset passed in the
 * arguments. onCreate picks the store, builds the adapter with endless scrolling and click-through
 * to details, and subscribes to filter events. Each filter event rewrites superParams and calls
 * onRefresh, which resets paging and calls getData. getData loads copies, plus platforms while
 * none are cached, and hands the result to the success or error handler on the main thread.
 * superParams is one mutable Params object, shared by the default store, the filter observer and
 * the details screen.
 */
package com.galvoto.beatid.copies

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.galvoto.beatid.assets.dialogs.FiltersRSNavDialogFragment
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.copies.dialogs.FiltersCopiesListFragment
import com.galvoto.beatid.copies.holders.CopyListItemHolder
import com.galvoto.beatid.copies.models.CopyPlatform
import com.galvoto.beatid.copies.models.DataRSCopiesFilters
import com.galvoto.beatid.copies.models.ScanCopy
import com.galvoto.beatid.copies.store.RightsScanCopiesStore
import com.galvoto.beatid.copies.store.RightsScanCopiesStoreCallbacks
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.floatingmessages.showError
import com.galvoto.fragments.SearchFilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.Placeholder
import com.galvoto.models.filters.FilterHeader
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.rightsscan.RightsScanRequestsApollo
import com.galvoto.views.extensions.handleObsError
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CopiesListFragment :
    SearchFilteredFragment<ScanCopy, RightsScanRequestsApollo.Params>() {
    override val isPrivate: Boolean = false
    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val mainLayout: Layouts = Layouts.STICKY_HEADER
    override val mainLayoutIDs: Array<Int> = arrayOf(CopyListItemHolder.LAYOUT_ID)
    /**
     * Starts at page -1, while resetParams uses page 0; size 20 is the divisor getParamsPointer
     * uses to map adapter positions to pages.
     */
    override val superParams: RightsScanRequestsApollo.Params =
        RightsScanRequestsApollo.Params.build {
            page = -1
            size = 20
        }

    private var dataRSCopiesFilters: DataRSCopiesFilters? = null

    override var dataStore: StoreCallbacks<ScanCopy, RightsScanRequestsApollo.Params>? = null

    /**
     * Default store built over the same superParams object; onCreate may swap it for one passed in
     * the arguments.
     */
    private var rightsScanCopiesStore: RightsScanCopiesStoreCallbacks = RightsScanCopiesStore(superParams)

    private var asset: ScanAsset? = null

    /**
     * Cached platform list; while it is empty, getData fetches platforms together with the copies,
     * and showFilters hands this list to the dialog.
     */
    private var platforms: List<CopyPlatform> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (arguments?.getParcelable<Parcelable>("TESTING_STORE_KEY") as? RightsScanCopiesStoreCallbacks).let {
            rightsScanCopiesStore = it ?: rightsScanCopiesStore
            dataStore = rightsScanCopiesStore
        }

        // With an asset, requests are limited to its id and the asset filter is seeded with it as
        // both an option and the selected one, so the filter dialog shows it chosen.
        arguments?.getParcelable<ScanAsset>(KEY_ASSET)?.let {
            asset = it
            superParams.assets = listOf(it.id)
            dataRSCopiesFilters = DataRSCopiesFilters(
                assetsDataSelectorFilter = DataSelectorFilter(
                    com.galvoto.translations.R.string.lb_assets,
                    com.galvoto.translations.R.string.lb_assets,
                    DataMultiOption(
                        com.galvoto.translations.R.string.lb_assets,
                        com.galvoto.translations.R.string.lb_assets,
                        mutableListOf(it),
                        mutableListOf(it)
                    )
                )
            )
        }

        val tmpAdapter = GalvoToAdapter<IFlexible<*>>(mutableListOf())
        with(tmpAdapter) {
            // Loading starts with the first page, and the endless-scroll listener fires once the
            // list comes within 10 items of its end.
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(
                this@CopiesListFragment,
                LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor)
            )

            // Only taps on the container view open details; a tap elsewhere, or an item that is
            // not a CopyListItemHolder, returns false so the click is not consumed.
            mItemClickListener =
                FlexibleAdapter.OnItemClickListener { view, position ->
                    val item = getItem(position)
                    val holder = item as? CopyListItemHolder
                    if (view.id == com.galvoto.beatid.R.id.copyListItemContainer) {
                        val model = holder?.model ?: return@OnItemClickListener false
                        // Moves the shared params to the page holding the tapped item before
                        // passing them on to the details screen.
                        superParams.page = getParamsPointer(position)
                        mainCallbacks?.pushFragment(
                            CopyDetailsFragment.newInstance(
                                superParams,
                                model.id
                            )
                        )
                        true
                    } else false
                }
        }
        adapter = tmpAdapter

        messagePlaceholder = MessagePlaceHolder(
            Placeholder(
                com.galvoto.beatid.R.drawable.ic_placeholder_asset_64,
                com.galvoto.translations.R.string.lb_no_copies_found,
                message = com.galvoto.translations.R.string.txt_no_copies_description,
                isActionEnabled = false
            ),
            isFullHeight = true
        )

        addCopiesFiltersObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        messageMainContainer = fragmentPullRefresh

        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_copies.idToString(context))
        fragmentPullRefresh?.enablePullToRefresh(this)

        fragmentRecyclerView?.setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)

        // Built from the store's count at view creation; handleGetDataSuccess replaces the title
        // after each load.
        val headerTitle = rightsScanCopiesStore.totalElements.quantityFormatter(
            context,
            com.galvoto.translations.R.string.lb_x_result,
            com.galvoto.translations.R.string.lb_x_results
        )

        fragmentStickyHeader?.setTexts(
            FilterHeader(
                title = headerTitle,
                filterTitleRes = com.galvoto.translations.R.string.lb_filters,
                onFilterClick = this::showFilters
            )
        )

        addMenuProvider(this)

        // Badge count comes from the asset-seeded filters, or 0 when no asset was given.
        updateNumberOfFilters(dataRSCopiesFilters?.totalSelectedFilters ?: 0)
    }

    /**
     * Clears the paging state and existing items before loading, so results start again from page
     * 0.
     */
    override fun onRefresh() {
        resetParams()
        getData()
    }

    override fun getData() {
        val disposable: Disposable
        // combineLatest emits only after both the copies and the platforms have emitted; if the
        // platforms come back empty, they are requested again on the next load.
        if (platforms.isEmpty()) {
            val copiesObservable = rightsScanCopiesStore.getAllScanCopies().toObservable()
            val platformsObservable = rightsScanCopiesStore.getRsPlatforms().toObservable()
            disposable = Observables.combineLatest(copiesObservable, platformsObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        platforms = result.second
                        handleGetDataSuccess(result.first)
                    },
                    { error ->
                        handleGetDataError(error)
                    }
                )
        } else {
            disposable = rightsScanCopiesStore.getAllScanCopies()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { copies ->
                        handleGetDataSuccess(copies)
                    },
                    { error ->
                        handleGetDataError(error)
                    }
                )
        }
        // The subscription is tied to the fragment's composite disposable, so it is disposed
        // together with the other subscriptions it holds.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Stops the refresh spinner, updates the result count in the header, and then adds the copies
     * to the adapter as list-item holders.
     */
    private fun handleGetDataSuccess(result: List<ScanCopy>) {
        fragmentPullRefresh?.stopRefreshing()
        Log.d(tagName, "result is Success")

        val headerTitle = rightsScanCopiesStore.totalElements.quantityFormatter(
            context,
            com.galvoto.translations.R.string.lb_x_result,
            com.galvoto.translations.R.string.lb_x_results
        )
        fragmentStickyHeader?.updateTitle(headerTitle)

        result.handleObsSuccess(
            adapter,
            dataIds,
            messagePlaceholder
        ) { copies ->
            copies.map { CopyListItemHolder(it) }
        }
        adapter?.notifyItemChanged(0)
    }

    /**
     * Stops the refresh spinner, shows the error message, and then lets handleObsError update the
     * adapter and placeholder.
     */
    private fun handleGetDataError(error: Throwable) {
        fragmentPullRefresh?.stopRefreshing()

        error.showError(activity, parentFragment?.view)
        error.handleObsError(adapter, mainLayoutIDs, messagePlaceholder)
    }

    fun showFilters() {
        dataRSCopiesFilters?.let {
            dataRSCopiesFilters = it
        }
        // With no filters yet, an empty DataRSCopiesFilters is shown; the platforms list is empty
        // until a load has succeeded.
        val f = FiltersRSNavDialogFragment.newInstance(dataRSCopiesFilters ?: DataRSCopiesFilters())
        f.platforms = platforms
        mainCallbacks?.showFragment(f)
    }

    private fun resetParams() {
        // Page 0 and size 20 match the first request of a fresh list; clearData then empties what
        // is shown.
        superParams.apply {
            page = 0
            size = 20
        }
        clearData()
    }

    private fun addCopiesFiltersObserver() {
        // Filter events arriving less than 200 ms apart collapse into the last one, which is
        // applied on the main thread.
        val disposable = FiltersCopiesListFragment.onRSCopiesFilters
            .subscribeOn(Schedulers.io())
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { f ->
                dataRSCopiesFilters = f
                // platforms
                f.platformsDataSelectorFilter.data?.selectedOptions?.let { selectedOptions ->
                    superParams.platforms = selectedOptions.map { it.key }
                } ?: kotlin.run {
                    // A filter with no data or no selection clears the platform constraint instead
                    // of keeping the previous value.
                    superParams.platforms = emptyList()
                }
                // views
                superParams.viewsRange =
                    f.viewsDataSelectorFilter.data?.getAPIIntRange()
                // comments
                superParams.commentsRange =
                    f.commentsDataSelectorFilter.data?.getAPIIntRange()
                // shares
                superParams.sharesRange =
                    f.sharesDataSelectorFilter.data?.getAPIIntRange()
                // likes
                superParams.likesRange =
                    f.likesDataSelectorFilter.data?.getAPIIntRange()
                // duration
                superParams.durationRange =
                    f.durationDataSelectorFilter.data?.getTimeAPIRange()
                // upload date
                superParams.uploadDateRange =
                    f.uploadDateDataSelectorFilter.data?.getDateAPIRange()
                // asset
                f.assetsDataSelectorFilter.data?.selectedOptions?.let { selectedOptions ->
                    superParams.assets = selectedOptions.map { it.id }
                } ?: kotlin.run {
                    // Cleared when nothing is selected, but overridden below when the screen was
                    // opened for an asset.
                    superParams.assets = emptyList()
                }
                // match category
                f.matchCategoryDataSelectorFilter.data?.selectedOptions?.let { selectedOptions ->
                    superParams.matchCategory = selectedOptions.map { it.value }
                } ?: kotlin.run {
                    // Match categories are sent by option value, while assets use the option id
                    // and platforms the option key.
                    superParams.matchCategory = emptyList()
                }
                // copyPercentageRange
                superParams.copyPercentageRange =
                    f.copyPercentageDataSelectorFilter.data?.getAPIDoubleRange()
                // assetPercentageRange
                superParams.assetPercentageRange =
                    f.assetPercentageDataSelectorFilter.data?.getAPIDoubleRange()

                // An asset passed in the arguments always wins: the request stays limited to that
                // asset, whatever the filter selection.
                asset?.let { asset ->
                    superParams.assets = listOf(asset.id)
                }

                // The badge shows the total number of selected filters; when it is 0, the
                // placeholder is restored below.
                updateNumberOfFilters(f.totalSelectedFilters)

                messagePlaceholder?.model?.let {
                    // The "no results for filters" text and the clear action apply while at least
                    // one filter is selected; otherwise the default text is put back.
                    if (f.totalSelectedFilters > 0) {
                        it.subtitle = com.galvoto.translations.R.string.txt_no_results_for_filters
                        it.actionTitle = com.galvoto.translations.R.string.lb_clear_filters
                    } else {
                        it.subtitle = com.galvoto.translations.R.string.txt_no_copies_description
                        it.actionTitle = null
                    }
                }

                // Each filter change reloads from the first page with the updated params.
                onRefresh()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    // Page index that holds the item at the given adapter position
    private fun getParamsPointer(position: Int): Int {
        // Integer division: with size 20, position 45 falls on page 2 and positions 0 to 19 fall
        // on page 0.
        return position / superParams.size
    }

    companion object {
        private const val TAG = "COPIES_LIST_FRAG"
        private const val NAME = "RightsScanCopiesScreen"
        private const val KEY_ASSET = "ASSET_KEY"

        /**
         * With null args, the fragment has no asset and uses the default store.
         */
        fun newInstance(args: Bundle? = null): CopiesListFragment {
            return CopiesListFragment().apply {
                arguments = args
            }
        }

        /**
         * Puts the asset under the key onCreate reads, so the list opens limited to that asset.
         */
        fun getExtras(asset: ScanAsset): Bundle {
            return Bundle().apply {
                putParcelable(KEY_ASSET, asset)
            }
        }
    }
}
