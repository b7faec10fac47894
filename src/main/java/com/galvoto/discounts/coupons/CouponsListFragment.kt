/*
 * Shows a paged, filterable list of coupons under a sticky header that displays the total count
 * and a filter badge, with pages requested from CouponsStore. onCreate builds the store from
 * superParams, the endless-scroll adapter and the placeholders, then subscribes to filter changes
 * and coupon updates. onViewCreated sets up pull-to-refresh, dividers and the header, and
 * subscribes to the archive, edit and restore events from the more-options sheet. Filter changes
 * are written into superParams, the same object handed to the store, before onRefresh is called.
 * Archiving updates the list and count in place, while restoring and edits trigger a refresh.
 */
package com.galvoto.discounts.coupons

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.discounts.DiscountItemDetailsFragment
import com.galvoto.discounts.coupons.create.CreateCouponNavDialogFragment
import com.galvoto.discounts.coupons.models.CouponReview
import com.galvoto.discounts.coupons.stores.CouponsStore
import com.galvoto.discounts.coupons.stores.CouponsStoreCallbacks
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
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.Placeholder
import com.galvoto.models.filters.FilterHeader
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.coupons.DiscountsRequestsApollo
import com.galvoto.views.decorations.DefaultDrawDividerItemDecoration
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Items are CouponReview and requests use DiscountsRequestsApollo.Params, so superParams and
 * dataStore must match these types.
 */
class CouponsListFragment : FilteredFragment<CouponReview, DiscountsRequestsApollo.Params>() {
    //region Properties
    override val tagName = TAG
    override val isPrivate = false
    override val propertyName = NAME
    override val mainLayout = Layouts.STICKY_HEADER
    override var dataStore: CouponsStoreCallbacks? = null

    override val mainLayoutIDs = arrayOf(DiscountItemHolder.LAYOUT_ID)
    /**
     * Paging starts at page index 0 with 20 coupons per page, and its filters field is overwritten
     * by clearFilters and updateDataWithFilters.
     */
    override var superParams = DiscountsRequestsApollo.Params.build {
        page = 0
        size = 20
    }

    /**
     * This is assigned in onCreate before any subscription can read it, and the filter change
     * stream later replaces the whole instance, so showFilters always passes the latest one.
     */
    private lateinit var contentFilters: DataDiscountFilters

    /**
     * This is the empty state when no filters are applied, so it has no action button.
     */
    private val emptyDataPlaceholder = Placeholder(
        com.galvoto.designsystem.R.drawable.ic_percent_line_24,
        null,
        null,
        com.galvoto.translations.R.string.txt_you_have_no_coupons_message,
        null,
        null,
        false
    )

    /**
     * This is the empty state after filters are applied, and its clear-filters label runs
     * this::clearFilters so the user can reset from an empty result.
     */
    private val clearFiltersPlaceholder = Placeholder(
        com.galvoto.designsystem.R.drawable.ic_percent_line_24,
        null,
        null,
        com.galvoto.translations.R.string.lb_no_coupon_codes,
        null,
        LabelData(com.galvoto.translations.R.string.lb_clear_filters),
        true,
        null,
        this::clearFilters
    )
    //endregion

    companion object {
        fun newInstance(): CouponsListFragment {
            return CouponsListFragment()
        }

        private const val TAG = "COUPON_CODES_FRAG"
        private const val NAME = "CouponCodesScreen"
    }

    //region Activity Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setup placeholders
        placeholder = emptyDataPlaceholder
        // Both start as the unfiltered placeholder, and only emptyPlaceholder is swapped later by
        // the filter methods.
        emptyPlaceholder = emptyDataPlaceholder
        //setup Filters
        contentFilters = DataDiscountFilters()
        //setup store
        dataStore = CouponsStore(superParams)
        //Setup Adapter
        val couponsAdapter = GalvoToAdapter(mutableListOf())
        // The adapter starts with a loader row, so the first page is requested through the same
        // load-more path as later pages.
        couponsAdapter.setLoadingMoreAtStartUp(true)
        couponsAdapter.setEndlessScrollThreshold(10)
        // This fragment receives the load-more requests, and a LoaderHolder row is shown at the
        // end while a page is in flight.
        couponsAdapter.setEndlessScrollListener(
            this,
            LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor)
        )
        adapter = couponsAdapter
        // The message is built from placeholder as it is now, which is emptyDataPlaceholder at
        // this point.
        messagePlaceholder = MessagePlaceHolder(placeholder, 0, true)
        //Add flows
        addOnCouponsChangedObserver()
        // These two subscriptions go into onCreateCompositeDisposable, so they outlive view
        // recreation, unlike the three added in onViewCreated.
        onCouponUpdatedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Setup Pull to Refresh
        fragmentPullRefresh?.enablePullToRefresh(this)
        //Setup RecyclerView
        fragmentRecyclerView?.let {
            //Setup Default Decoration Item
            it.addItemDecoration(
                DefaultDrawDividerItemDecoration(
                    it.context,
                    com.galvoto.discounts.R.dimen.discountItemLeftMarginDivider.idToDimen(it.context),
                    listOf(DiscountItemHolder.ViewHolder::class)
                )
            )
        }

        //Setup the sticky header
        fragmentStickyHeader?.let {
            // The title is the formatted total, for example 1 gives lb_x_result and 5 gives
            // lb_x_results, or an empty string while no pagination exists yet, and tapping filters
            // opens showFilters.
            it.setTexts(
                FilterHeader(
                    title = dataStore?.pagination?.let { pagination ->
                        pagination.numberTotalElements.quantityFormatter(
                            context,
                            com.galvoto.translations.R.string.lb_x_result,
                            com.galvoto.translations.R.string.lb_x_results
                        )
                    } ?: "",
                    filterTitleRes = com.galvoto.translations.R.string.lb_filters
                ) {
                    showFilters()
                }
            )
        }

        //Set Screen Title
        mainCallbacks?.setNavigationTitle(
            com.galvoto.translations.R.string.lb_coupon_codes.idToString(context)
        )

        //Num of Filters
        updateNumberOfFilters()
        // These subscriptions go into onCreateViewCompositeDisposable and are made again each time
        // the view is created.
        onArchiveCouponActionObserver()
        onEditCouponObserver()
        onRestoreCouponObserver()
    }
    //endregion

    override fun getData() {
        // Without a store no request is made and the list stays as it is.
        val store: CouponsStoreCallbacks = this.dataStore ?: return

        // Results are handled on the main thread, and disposing the request cancels the adapter's
        // pending loader row, so a stopped request does not leave a spinner behind.
        val disposable = store.getCoupons()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(
                OnSuccessResponse(fragmentPullRefresh, dataIds, this) { data ->
                    fragmentStickyHeader?.updateTitle(store.pagination?.let { pagination ->
                        pagination.numberTotalElements.quantityFormatter(
                            context,
                            com.galvoto.translations.R.string.lb_x_result,
                            com.galvoto.translations.R.string.lb_x_results
                        )
                    })

                    Log.d(TAG, "getData::OnSuccessResponse")
                    // Each coupon is wrapped in a holder whose tap opens details and whose more
                    // button opens the options sheet, then the holders are appended after the
                    // loader is removed.
                    adapter?.onLoadMoreComplete(data.map {
                        DiscountItemHolder(
                            discountItem = it,
                            onItemClick = this::onItemClick,
                            onMoreOptions = this::showCouponMoreOptions
                        )
                    })
                },
                OnErrorResponse(fragmentPullRefresh, null, this)
            )
        //Add to the dispose
        onCreateCompositeDisposable?.add(disposable)
    }

    override fun handleCreateNavigationButton(): Boolean {
        mainCallbacks?.showFragment(CreateCouponNavDialogFragment.newInstance())
        return true
    }

    //region Filters methods
    fun showFilters() {
        // The dialog gets the current filters, and its result comes back through
        // FiltersDiscountFragment.onContentFiltersChanged, not through a return value.
        mainCallbacks?.showFragment(
            FiltersDiscountNavDialogFragment.newInstance(contentFilters)
        )
    }

    /**
     * Runs from the empty-state button and after any coupon update, and the order matters: params
     * are reset before clearData and onRefresh, so the next page request uses no filters.
     */
    fun clearFilters() {
        contentFilters.clear()
        //save data
        superParams.filters = contentFilters.getFilters()
        updateNumberOfFilters()
        // Restores the plain empty state, so an empty result no longer offers to clear filters.
        emptyPlaceholder = emptyDataPlaceholder
        //clear adapter in case you have a loader.
        adapter?.cancelLoadMore()
        hideMessage()
        //clear data
        clearData()
        onRefresh()
    }

    /**
     * Unlike clearFilters, this neither cancels the loader nor clears data itself, and it switches
     * to the empty state that offers a clear-filters action.
     */
    private fun updateDataWithFilters() {
        superParams.filters = contentFilters.getFilters()
        emptyPlaceholder = clearFiltersPlaceholder
        onRefresh()
    }

    /**
     * Does nothing until the header has a model, and otherwise shows the number of selected
     * filters as its badge.
     */
    private fun updateNumberOfFilters() {
        fragmentStickyHeader?.model?.let {
            it.numberOfFilters = contentFilters.getTotalSelectedFilters()
            fragmentStickyHeader?.updateFilters(it)
        }
    }
    //endregion

    fun onItemClick(model: DiscountPresentation) {
        // Details receive the coupon id plus the COUPON type value so they know which kind of
        // discount to load.
        mainCallbacks?.pushFragment(
            DiscountItemDetailsFragment.newInstance(model.id, DiscountType.COUPON.value)
        )
    }

    fun showCouponMoreOptions(model: DiscountPresentation) {
        // The sheet gets id and status, and the user's choice comes back through its archive,
        // restore and edit streams handled below.
        mainCallbacks?.showBottomSheet(
            DiscountItemMoreOptionsSheet.newInstance(
                model.id,
                model.status
            )
        )
    }

    /**
     * On success the list is patched locally without a reload, and on failure a toast shows the
     * localized error.
     */
    private fun archiveCoupon(couponId: String) {
        val store = dataStore ?: return
        onCreateCompositeDisposable?.add(store.deleteCoupon(couponId).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    //Update the response
                    store.pagination?.let {
                        // Keeps the header count in step without refetching, for example 3 becomes
                        // 2 and the title then reads with lb_x_results.
                        it.numberTotalElements -= 1
                    }
                    //Update header
                    fragmentStickyHeader?.updateTitle(store.pagination?.let { pagination ->
                        pagination.numberTotalElements.quantityFormatter(
                            context,
                            com.galvoto.translations.R.string.lb_x_result,
                            com.galvoto.translations.R.string.lb_x_results
                        )
                    })
                    //Remove Coupon from list
                    adapter?.let { safeAdapter ->
                        (safeAdapter.currentItems.firstOrNull {
                            // Matches the holder by coupon id, and if none is found nothing is
                            // removed and the empty check is skipped.
                            it is DiscountItemHolder && it.model.id == couponId
                        } as? DiscountItemHolder)?.let {
                            safeAdapter.removeItem(
                                safeAdapter.getGlobalPositionOf(it)
                            )
                            // Removing the last remaining coupon brings the total to 0 and shows
                            // the empty-state message.
                            if (store.pagination?.numberTotalElements == 0) showMessage()
                        }
                    }
                },
                { safeError ->
                    ToastMessageManager.getInstance().showMessage(
                        context, view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(safeError.getLocalizedMessage(context))
                    )
                }
            ))
    }

    /**
     * Restoring has no local patch, so success runs onRefresh to reload the list, and a failure
     * shows the same error toast as archiving.
     */
    private fun restoreCoupon(couponId: String) {
        val store = dataStore ?: return
        onCreateCompositeDisposable?.add(store.restoreCoupon(couponId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onRefresh()
                },
                { safeError ->
                    ToastMessageManager.getInstance().showMessage(
                        context, view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(safeError.getLocalizedMessage(context))
                    )
                }
            ))
    }

    private fun addOnCouponsChangedObserver() {
        FiltersDiscountFragment.onContentFiltersChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The instance is replaced first so that the badge count and the new params read
                // from the new filters.
                contentFilters = it
                updateNumberOfFilters()
                updateDataWithFilters()
            }
            .also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Archiving asks for confirmation first, and the dialog only opens if the coupon is in the
     * current list.
     */
    private fun onArchiveCouponActionObserver() {
        DiscountItemMoreOptionsSheet.onArchiveDiscountItem
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { coupon ->
                adapter?.let { safeAdapter ->
                    (safeAdapter.currentItems.firstOrNull {
                        it is DiscountItemHolder && it.model.id == coupon
                    } as? DiscountItemHolder)?.let {
                        // A null title means no dialog is shown, so the coupon is not archived.
                        it.model?.getTitle(context)?.let { couponName ->
                            MaterialAlertDialogBuilderHelper.showArchiveDiscountDialog(
                                context,
                                couponName
                            ) { _, _ ->
                                archiveCoupon(coupon)
                            }
                        }
                    }
                }

            }
            .also { onCreateViewCompositeDisposable?.add(it) }
    }

    /**
     * Restore runs at once with no confirmation dialog.
     */
    private fun onRestoreCouponObserver() {
        DiscountItemMoreOptionsSheet.onRestoreDiscountItem
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { couponId ->
                restoreCoupon(couponId)
            }
            .also { onCreateViewCompositeDisposable?.add(it) }
    }

    private fun onEditCouponObserver() {
        DiscountItemMoreOptionsSheet.onEditDiscountItem
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Edit reuses the create dialog, passing the coupon id from the event.
                mainCallbacks?.showFragment(CreateCouponNavDialogFragment.newInstance(it))
            }
            .also { onCreateViewCompositeDisposable?.add(it) }
    }

    private fun onCouponUpdatedObserver() {
        // Updates from the details screen and from the create or edit dialog are handled the same
        // way.
        Observable.merge(
            DiscountItemDetailsFragment.onDiscountItemUpdated,
            CreateCouponNavDialogFragment.onCouponUpdated
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any update resets the filters, clears the list and calls onRefresh, so the list
                // matches the server from the first page.
                clearFilters()
            }
            .also { onCreateCompositeDisposable?.add(it) }
    }
}
