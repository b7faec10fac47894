/*
 * Shows the detail screen for one discount, either a coupon or a bulk discount, picked by the type
 * string in the fragment arguments. getData fetches the review from the matching store, then
 * loadCouponDetails or loadBulkDetails keeps it, sets the header holder and appends detail rows to
 * the adapter. Archive, restore and edit actions arrive through the more-options sheet's shared
 * streams. Archive and restore call the store, publish the item id on onDiscountItemUpdated and
 * pop the screen. Updates published by either create dialog make getData run again.
 */
package com.galvoto.discounts

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.discounts.bulks.create.CreateBulkNavDialogFragment
import com.galvoto.discounts.bulks.models.BulkReview
import com.galvoto.discounts.bulks.store.BulkStore
import com.galvoto.discounts.coupons.create.CreateCouponNavDialogFragment
import com.galvoto.discounts.coupons.models.CouponReview
import com.galvoto.discounts.coupons.stores.CouponsStore
import com.galvoto.discounts.holders.DiscountDetailsCellHolder
import com.galvoto.discounts.holders.DiscountDetailsContractsHolder
import com.galvoto.discounts.holders.DiscountDetailsHeaderHolder
import com.galvoto.discounts.models.DiscountType
import com.galvoto.discounts.sheets.DiscountItemMoreOptionsSheet
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperDetailsFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.LoaderHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class DiscountItemDetailsFragment : SuperDetailsFragment() {

    /**
     * The empty default is overwritten in onCreate with the argument value, which can be null;
     * every fetch and action is skipped while it is null.
     */
    private var itemId: String? = ""
    /**
     * Every branch tests only for COUPON, so a null or any other type is handled as a bulk
     * discount.
     */
    private var discountType: DiscountType? = null
    /**
     * Holds the last successfully loaded review; stays null until a load succeeds, so the status
     * and title lookups below yield null before then.
     */
    private var bulk: BulkReview? = null
    private var coupon: CouponReview? = null

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            itemId = it.getString(KEY_ITEM_ID)
            // valueOf needs the exact constant name, so "COUPON" parses but any other spelling
            // throws IllegalArgumentException here.
            it.getString(KEY_TYPE)?.let { value ->
                discountType = DiscountType.valueOf(value)
            }
        }
        // Registered once per fragment and kept in the onCreate disposable set, unlike the action
        // observers, which go into the view set.
        onBulkUpdatedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentRecyclerView?.apply {
            // Drops the list's first item decoration before the background colour is applied.
            removeItemDecorationAt(0)
            setBackgroundColor(com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context))
        }

        onArchiveActionObserver()
        onEditActionObserver()
        onRestoreObserver()
    }

    override fun getData() {
        itemId?.let {
            // The two stores return different review types, so the result is typed Any; the casts
            // below repeat the same discountType check, which keeps each cast matched to its
            // store.
            val disposable = when (discountType) {
                DiscountType.COUPON -> CouponsStore().getCouponReview(it)
                else -> BulkStore().getBulkReview(it)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Any ->
                    if (discountType == DiscountType.COUPON) {
                        loadCouponDetails(result as CouponReview)
                    } else {
                        loadBulkDetails(result as BulkReview)
                    }
                }, {
                    // On failure only a toast with the localized error is shown; the list is left
                    // as it was.
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        com.galvoto.designsystem.R.menu.menu_more_options.idToMenu(menuInflater, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            com.galvoto.designsystem.R.id.actionMore -> {
                itemId?.let { id ->
                    val status = if (discountType == DiscountType.COUPON) {
                        coupon?.status
                    } else {
                        bulk?.status
                    }
                    mainCallbacks?.showBottomSheet(
                        DiscountItemMoreOptionsSheet.newInstance(id, status)
                    )
                }
                // The click is consumed even when itemId is null and no sheet opens.
                return true
            }
        }
        return false
    }

    /**
     * Replaces every row with a single loader row at position 0; the load methods later add the
     * header and detail rows.
     */
    override fun showLoader() {
        adapter.apply {
            clear()
            addItem(
                0,
                LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor) as IFlexible<ViewHolder>
            )
            notifyItemChanged(0)
        }
    }

    @Throws(ParsingException::class)
    private fun loadCouponDetails(couponReview: CouponReview) {
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_coupon_code_detail.idToString(context))

        coupon = couponReview
        // The header holder is assigned before populateHeader is called, so the header is built
        // from this review.
        detailsHolder = (
            DiscountDetailsHeaderHolder(couponReview) as IFlexible<ViewHolder>
        )
        populateHeader()

        // Coupon rows come in a fixed order: discount, expiration, scheduled only with a
        // startDate, created only with a created value, and contracts only when totalContracts >
        // 0. For example, a coupon with no startDate and 0 contracts shows discount, expiration
        // and created.
        adapter.addItem(
            DiscountDetailsCellHolder(couponReview.getDetailsDiscountCell(requireContext())) as IFlexible<ViewHolder>
        )

        adapter.addItem(
            DiscountDetailsCellHolder(couponReview.getDetailsExpirationCell(requireContext())) as IFlexible<ViewHolder>
        )

        couponReview.startDate?.let {
            adapter.addItem(
                DiscountDetailsCellHolder(couponReview.getDetailsScheduledCell()) as IFlexible<ViewHolder>
            )
        }

        couponReview.created?.let {
            adapter.addItem(
                DiscountDetailsCellHolder(couponReview.getDetailsCreatedCell()) as IFlexible<ViewHolder>
            )
        }

        if (couponReview.totalContracts > 0) {
            adapter.addItem(
                DiscountDetailsContractsHolder(activity, couponReview.id) as IFlexible<ViewHolder>
            )
        }
    }

    @Throws(ParsingException::class)
    private fun loadBulkDetails(bulkReview: BulkReview) {
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_bulk_discount_detail.idToString(context))

        bulk = bulkReview
        detailsHolder = (
            DiscountDetailsHeaderHolder(bulkReview) as IFlexible<ViewHolder>
        )
        populateHeader()

        // A bulk discount has no discount row, so its list starts with expiration and then follows
        // the same optional rows as a coupon.
        adapter.addItem(
            DiscountDetailsCellHolder(bulkReview.getDetailsExpirationCell(requireContext())) as IFlexible<ViewHolder>
        )

        bulkReview.startDate?.let {
            adapter.addItem(
                DiscountDetailsCellHolder(bulkReview.getDetailsScheduledCell()) as IFlexible<ViewHolder>
            )
        }

        bulkReview.created?.let {
            adapter.addItem(
                DiscountDetailsCellHolder(bulkReview.getDetailsCreatedCell()) as IFlexible<ViewHolder>
            )
        }

        if (bulkReview.totalContracts > 0) {
            adapter.addItem(
                DiscountDetailsContractsHolder(activity, bulkReview.id) as IFlexible<ViewHolder>
            )
        }
    }

    /**
     * Archiving goes through the store's delete call for the current type; its subscription lives
     * in the view disposable set.
     */
    private fun archiveDiscountItem() {
        itemId?.let { id ->
            val disposable = when (discountType) {
                DiscountType.COUPON -> CouponsStore().deleteCoupon(id)
                else -> BulkStore().deleteBulk(id)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The id is published before the screen is popped, so subscribers learn which
                    // item changed while this fragment is still attached.
                    onDiscountItemUpdated.onNext(id)
                    mainCallbacks?.popFragment()
                }, {
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })

            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    /**
     * Follows the same path as archiving, but calls the store's restore method.
     */
    private fun restoreDiscountItem() {
        itemId?.let { id ->
            val disposable = when (discountType) {
                DiscountType.COUPON -> CouponsStore().restoreCoupon(id)
                else -> BulkStore().restoreBulk(id)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onDiscountItemUpdated.onNext(id)
                    mainCallbacks?.popFragment()
                }, {
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })

            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    /**
     * Asks for confirmation first; if no review has loaded yet the title is null and no dialog is
     * shown.
     */
    private fun onArchiveActionObserver() {
        val disposable = DiscountItemMoreOptionsSheet.onArchiveDiscountItem
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val itemTitle = if (discountType == DiscountType.COUPON) {
                    coupon?.getTitle(context)
                } else {
                    bulk?.getTitle(context)
                }
                itemTitle?.let { title ->
                    MaterialAlertDialogBuilderHelper.showArchiveDiscountDialog(context, title) { _, _ ->
                        archiveDiscountItem()
                    }
                }
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Unlike archive, restore runs immediately, with no confirmation dialog.
     */
    private fun onRestoreObserver() {
        val disposable = DiscountItemMoreOptionsSheet.onRestoreDiscountItem
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                restoreDiscountItem()
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * The emitted value is passed straight to the create dialog for the current type, which opens
     * it in edit mode for that item.
     */
    private fun onEditActionObserver() {
        val disposable = DiscountItemMoreOptionsSheet.onEditDiscountItem
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (discountType == DiscountType.COUPON) {

                    mainCallbacks?.showFragment(CreateCouponNavDialogFragment.newInstance(it))

                } else {

                    mainCallbacks?.showFragment(CreateBulkNavDialogFragment.newInstance(it))

                }
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Both update streams are merged, so an update from either the bulk or the coupon dialog
     * refetches this item, whatever its own type.
     */
    private fun onBulkUpdatedObserver() {
        val disposable = Observable.merge(
            CreateBulkNavDialogFragment.onBulkUpdated,
            CreateCouponNavDialogFragment.onCouponUpdated
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getData()
            }

        onCreateCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val TAG = "DISCOUNT_ITEM_DETAILS_FRAG"
        private const val NAME = "DiscountItemDetailsScreen"

        private const val KEY_ITEM_ID = "ITEM_ID_KEY"
        private const val KEY_TYPE = "TYPE_KEY"

        /**
         * Shared by every instance through the companion; as a PublishSubject it replays nothing,
         * so only current subscribers receive an emitted id.
         */
        val onDiscountItemUpdated: PublishSubject<String> = PublishSubject.create()

        /**
         * type must be a DiscountType constant name, because onCreate parses it with valueOf.
         */
        fun newInstance(itemId: String, type: String): DiscountItemDetailsFragment =
            DiscountItemDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ITEM_ID, itemId)
                    putString(KEY_TYPE, type)
                }
            }
    }
}
