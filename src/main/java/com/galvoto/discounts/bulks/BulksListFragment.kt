package com.galvoto.discounts.bulks

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.discounts.DiscountItemDetailsFragment
import com.galvoto.discounts.R as DiscountsR
import com.galvoto.discounts.bulks.create.CreateBulkNavDialogFragment
import com.galvoto.discounts.bulks.models.BulkReview
import com.galvoto.discounts.bulks.store.BulkStore
import com.galvoto.discounts.bulks.store.BulkStoreCallbacks
import com.galvoto.discounts.filters.FiltersDiscountFragment
import com.galvoto.discounts.filters.FiltersDiscountNavDialogFragment
import com.galvoto.discounts.holders.DiscountItemHolder
import com.galvoto.discounts.models.DataDiscountFilters
import com.galvoto.discounts.models.DiscountPresentation
import com.galvoto.discounts.models.DiscountType
import com.galvoto.discounts.sheets.DiscountItemMoreOptionsSheet
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.R as GlobalR
import com.galvoto.global.adapters.GalvoToAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.Placeholder
import com.galvoto.models.filters.FilterHeader
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.coupons.DiscountsRequestsApollo
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.decorations.DefaultDrawDividerItemDecoration
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Shows bulk discounts in a paged list under a sticky header. onCreate builds the store from
 * superParams, sets up the adapter and registers the observers that last for the whole fragment.
 * onViewCreated sets up the header and divider, and registers the more-options sheet observers
 * that are tied to the view. Filter changes, edits, archiving and restoring each end by changing
 * superParams or the store, then either reloading or changing the adapter's rows directly.
 */
class BulksListFragment : FilteredFragment<BulkReview, DiscountsRequestsApollo.Params>() {
    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(DiscountItemHolder.LAYOUT_ID)
    override val mainLayout: Layouts
        get() = Layouts.STICKY_HEADER
    override val isPrivate: Boolean
        get() = false
    /**
     * Paging starts at page 0 with 20 items per page. This same Params object is passed to
     * BulkStore in onCreate, and clearFilters and updateDataWithFilters later write its filters
     * field in place.
     */
    override var superParams: DiscountsRequestsApollo.Params =
        DiscountsRequestsApollo.Params.build {
            page = 0
            size = 20
        }
    /**
     * Used when the list is empty and no filters are applied, so it offers no action button.
     */
    private val emptyDataPlaceholder = Placeholder(
        icon = DesignSystemR.drawable.ic_tag_price_line_24,
        message = TranslationsR.string.txt_you_have_no_discounts_message
    )
    /**
     * Used after a filtered load. Its enabled button calls clearFilters, which drops every filter
     * and reloads the list.
     */
    private val clearFiltersPlaceholder = Placeholder(
        icon = DesignSystemR.drawable.ic_tag_price_line_24,
        message = TranslationsR.string.lb_no_bulk_discount,
        actionLabelData = LabelData(
            labelRes = TranslationsR.string.lb_clear_filters
        ),
        action = ::clearFilters,
        isActionEnabled = true
    )
    /**
     * Each emission from onContentFiltersChanged replaces it whole, while clearFilters empties it
     * in place. It must be set in onCreate before showFilters, updateNumberOfFilters or
     * clearFilters read it.
     */
    private lateinit var contentFilters: DataDiscountFilters

    override var dataStore: BulkStoreCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // placeholder has to be assigned before MessagePlaceHolder is built below, because that
        // constructor reads it.
        placeholder = emptyDataPlaceholder
        setEmptyPlaceholder(emptyDataPlaceholder)
        contentFilters = DataDiscountFilters()

        // Created after superParams has its initial page and size, so the store receives the
        // first-page params.
        dataStore = BulkStore(superParams)

        val adapter = GalvoToAdapter<IFlexible<*>>(mutableListOf())
        // Requests data at start-up and again when scrolling nears the end of the list, with a
        // threshold of 10. A LoaderHolder row with the app fill background shows while a page
        // loads, and this fragment is the listener.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(10)
        adapter.setEndlessScrollListener(this, LoaderHolder(backgroundColorRes = GlobalR.color.appFill01BackgroundColor))
        this.adapter = adapter

        messagePlaceholder = MessagePlaceHolder(
            placeholder = placeholder,
            isFullHeight = true
        )

        // Both observers are added to onCreateCompositeDisposable. The three registered in
        // onViewCreated go to onCreateViewCompositeDisposable instead.
        addOnBulksChangedObserver()
        onBulkUpdatedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentPullRefresh?.enablePullToRefresh(this)

        fragmentRecyclerView?.let {
            // Draws dividers with a left inset taken from discountItemLeftMarginDivider, and only
            // for DiscountItemHolder.ViewHolder rows.
            val itemDecor = DefaultDrawDividerItemDecoration(
                it.context,
                DiscountsR.dimen.discountItemLeftMarginDivider.idToDimen(it.context),
                listOf(DiscountItemHolder.ViewHolder::class),
                false
            )
            it.addItemDecoration(itemDecor)
        }

        // When pagination or its total is not available yet, the title falls back to an empty
        // string. The success handler in getData later replaces it with the formatted count.
        fragmentStickyHeader?.setTexts(
            FilterHeader(
                title = dataStore?.pagination?.numberTotalElements?.quantityFormatter(
                    context = context,
                    singular = TranslationsR.string.lb_x_result,
                    plural = TranslationsR.string.lb_x_results
                ) ?: "",
                filterTitleRes = TranslationsR.string.lb_filters,
                onFilterClick = ::showFilters
            )
        )

        mainCallbacks?.setNavigationTitle(
            TranslationsR.string.lb_bulk_discounts.idToString(context)
        )

        // Shows the filter badge count from contentFilters. That field is set in onCreate, so the
        // count is still there when the view is recreated.
        updateNumberOfFilters()

        onArchiveBulkActionObserver()
        onEditBulkObserver()
        onRestoreBulkObserver()
    }

    /**
     * Opens the create dialog without an id. onEditBulkObserver opens the same dialog with the
     * item's id.
     */
    override fun handleCreateNavigationButton(): Boolean {
        mainCallbacks?.showFragment(CreateBulkNavDialogFragment.newInstance())
        return true
    }

    private fun showFilters() {
        mainCallbacks?.showFragment(FiltersDiscountNavDialogFragment.newInstance(contentFilters))
    }

    /**
     * Resets the filters in Params and cancels any pending load-more before clearing the data, so
     * the onRefresh at the end queries without filters. It also switches back to the plain empty
     * placeholder, so an empty result no longer offers to clear filters.
     */
    private fun clearFilters() {
        contentFilters.clear()
        superParams.filters = contentFilters.getFilters()
        updateNumberOfFilters()
        setEmptyPlaceholder(emptyDataPlaceholder)

        adapter?.cancelLoadMore()
        hideMessage()
        clearData()
        onRefresh()
    }

    /**
     * Unlike clearFilters, this keeps the current rows until the refresh arrives. It switches to
     * the placeholder that carries the clear-filters action.
     */
    private fun updateDataWithFilters() {
        superParams.filters = contentFilters.getFilters()
        setEmptyPlaceholder(clearFiltersPlaceholder)
        onRefresh()
    }

    /**
     * Updates the badge only when both the sticky header and its model exist. Otherwise the count
     * is skipped.
     */
    private fun updateNumberOfFilters() {
        fragmentStickyHeader?.apply {
            model?.apply {
                numberOfFilters = contentFilters.getTotalSelectedFilters()
                updateFilters(this)
            }
        }
    }

    /**
     * Passes the BULK type value along with the id to the details fragment.
     */
    private fun onItemClick(bulk: DiscountPresentation) {
        mainCallbacks?.pushFragment(
            DiscountItemDetailsFragment.newInstance(
                bulk.id,
                DiscountType.BULK.value
            )
        )
    }

    /**
     * The sheet receives the item's id and status. The user's choice comes back through the
     * DiscountItemMoreOptionsSheet streams observed further down.
     */
    private fun showBulkMoreOptions(bulk: DiscountPresentation) {
        mainCallbacks?.showBottomSheet(
            DiscountItemMoreOptionsSheet.newInstance(
                itemId = bulk.id,
                status = bulk.status
            )
        )
    }

    /**
     * Returns without loading when there is no store. Results are handled on the main thread. Each
     * page is wrapped into DiscountItemHolder rows and appended through onLoadMoreComplete, and
     * the header title is refreshed from the store's pagination total. When the subscription is
     * disposed, CancelLoadMore is given the adapter.
     */
    override fun getData() {
        val callbacks = dataStore ?: return

        val disposable = callbacks.getBulks()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(
                OnSuccessResponse(
                    pullToRefresh = fragmentPullRefresh,
                    dataIds = dataIds,
                    errorMessageCallbacks = this,
                    onSuccess = {
                        fragmentStickyHeader?.updateTitle(
                            newText = callbacks.pagination
                                ?.numberTotalElements
                                ?.quantityFormatter(
                                    context,
                                    TranslationsR.string.lb_x_result,
                                    TranslationsR.string.lb_x_results
                                )
                        )
                        Log.d(TAG, "getData::OnSuccessResponse")
                        adapter?.apply {
                            onLoadMoreComplete(it.map { o ->
                                DiscountItemHolder(
                                    discountItem = o,
                                    onItemClick = ::onItemClick,
                                    onMoreOptions = ::showBulkMoreOptions
                                )
                            })
                        }
                    }
                ),
                OnErrorResponse(
                    pullToRefresh = fragmentPullRefresh,
                    loaderProgressCircular = null,
                    errorMessageCallbacks = this
                )
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * After a successful delete, the total is updated locally instead of reloading: 5 results
     * become 4, the header is retitled, and the matching row is removed at its global position. If
     * the total reaches 0, the empty message is shown. If the row is not among the current items,
     * the handler returns early and skips the message check. Failures show an error toast with the
     * localized message.
     */
    private fun archiveBulk(bulkId: String) {
        val bulkStore = dataStore ?: return

        val disposable = bulkStore.deleteBulk(bulkId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Keep the result counter in sync with the removed item
                    bulkStore.apply {
                        pagination?.apply {
                            numberTotalElements -= 1
                        }
                    }

                    fragmentStickyHeader?.updateTitle(
                        newText = bulkStore.pagination
                            ?.numberTotalElements
                            ?.quantityFormatter(
                                context,
                                TranslationsR.string.lb_x_result,
                                TranslationsR.string.lb_x_results
                            )
                    )

                    adapter?.let { currAdapter ->
                        val foundRemoveItem = currAdapter.currentItems.filterIsInstance<DiscountItemHolder>()
                            .firstOrNull { item ->
                                item.model.id == bulkId
                            } ?: return@subscribe
                        currAdapter.removeItem(currAdapter.getGlobalPositionOf(foundRemoveItem))

                        if (bulkStore.pagination?.numberTotalElements == 0) {
                            showMessage()
                        }
                    }

                },
                {
                    ToastMessageManager.getInstance().showMessage(
                        context = context,
                        view = this@BulksListFragment.view,
                        messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * A successful restore reloads the whole list through onRefresh instead of changing a single
     * row. Failures show the same error toast as archiving.
     */
    private fun restoreBulk(bulkId: String) {
        val bulkStore = dataStore ?: return

        val disposable = bulkStore.restoreBulk(bulkId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onRefresh()
                },
                {
                    ToastMessageManager.getInstance().showMessage(
                        context = context,
                        view = this.view,
                        messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Each filter set emitted by the filters screen replaces contentFilters and updates the badge.
     * It is then written to superParams, the placeholder switches to the clear-filters one, and
     * the list reloads.
     */
    private fun addOnBulksChangedObserver() {
        val disposable = FiltersDiscountFragment.onContentFiltersChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                contentFilters = it
                updateNumberOfFilters()
                updateDataWithFilters()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * The sheet reports only an id, so the title comes from the rows already loaded. If that row
     * or its title is missing, no dialog appears. archiveBulk runs only from the dialog's positive
     * action, after the user confirms.
     */
    private fun onArchiveBulkActionObserver() {
        val disposable = DiscountItemMoreOptionsSheet.onArchiveDiscountItem
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter?.apply {
                    val foundItem = currentItems.filterIsInstance<DiscountItemHolder>()
                        .firstOrNull { item ->
                            item.model.id == it
                        } ?: return@subscribe
                    val foundItemTitle = foundItem.model.getTitle(context) ?: return@subscribe

                    MaterialAlertDialogBuilderHelper.showArchiveDiscountDialog(
                        context = context,
                        title = foundItemTitle,
                        positiveAction = { _, _ ->
                            archiveBulk(it)
                        }
                    )
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * The id emitted by the sheet is passed straight to restoreBulk.
     */
    private fun onRestoreBulkObserver() {
        val disposable = DiscountItemMoreOptionsSheet.onRestoreDiscountItem
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                restoreBulk(it)
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Opens the create dialog with the emitted item id passed in.
     */
    private fun onEditBulkObserver() {
        val disposable = DiscountItemMoreOptionsSheet.onEditDiscountItem
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainCallbacks?.showFragment(
                    CreateBulkNavDialogFragment.newInstance(it)
                )
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Any update from the details screen or the create dialog drops all filters through
     * clearFilters and then calls onRefresh.
     */
    private fun onBulkUpdatedObserver() {
        val disposable = Observable.merge(
            DiscountItemDetailsFragment.onDiscountItemUpdated,
            CreateBulkNavDialogFragment.onBulkUpdated
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                clearFilters()
                onRefresh()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    companion object {
        /**
         * TAG is used for the debug log in getData and is returned as tagName. NAME is returned as
         * propertyName.
         */
        private const val TAG = "BULK_DISCOUNTS_FRAG"
        private const val NAME = "BulkDiscountsScreen"

        fun newInstance() = BulksListFragment()
    }
}
