/*
 * Shows coupon codes grouped under section headers for tracks, sound kits and services, with
 * pull-to-refresh, a loading row and an empty-state placeholder. The adapter is built once in
 * onCreate, then cleared and filled from the coupon request each time the view is created or
 * refreshed. While the view exists, the list follows events from the post and edit coupon dialogs
 * through subscriptions gathered in one composite. Item taps either open a dialog or deactivate
 * the coupon through a delete request, after which the affected row is rebound.
 */
package com.galvoto.studio.discounts

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.SectionOld
import com.galvoto.studio.R
import com.galvoto.studio.discounts.api.DiscountsRequests
import com.galvoto.studio.discounts.api.request.DeleteCouponCode
import com.galvoto.studio.discounts.dialogs.DiscountsNavDialogFragment
import com.galvoto.studio.discounts.dialogs.EditCouponCodeDialogFragment
import com.galvoto.studio.discounts.dialogs.PostCouponCodeDialogFragment
import com.galvoto.studio.discounts.holders.CouponItemHolder
import com.galvoto.studio.discounts.models.CouponCode
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Deprecated("Remove after Discounts are migrated to V3")
class CouponCodesFragment : FilteredFragment<CouponCode, DiscountsRequests.Params>(), View.OnClickListener {

    /**
     * Holds the four dialog-event subscriptions; it is created in onViewCreated and disposed and
     * nulled in onDestroyView, so a recreated view subscribes afresh.
     */
    private var compositeDisposable: CompositeDisposable? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int?> = arrayOf(CouponItemHolder.LAYOUT_ID)
    override val mainLayout: Layouts = Layouts.PULL_REFRESH_PLUS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = GalvoToAdapter(mutableListOf<IFlexible<*>>()).apply {
            // Returns true only when the tapped row is a CouponItemHolder with a model and the
            // tapped view is the edit or toggle button; every other tap is reported as not
            // handled.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                var handled = false
                val couponCodeHolder = getItem(position) as? CouponItemHolder
                val couponCode = couponCodeHolder?.model
                if (couponCodeHolder != null && couponCode != null) {
                    handled = true
                    when (view.id) {
                        R.id.editButton -> {
                            // Unlike the toolbar add button, this passes the tapped coupon into
                            // the navigation dialog.
                            mainCallbacks?.showFragment(DiscountsNavDialogFragment.newInstance(DiscountsNavDialogFragment.State.ADD_COUPON_CODE, couponCode) as DialogFragment)
                        }
                        R.id.toggleButton -> {
                            // Active coupons are turned off directly, while inactive ones open the
                            // edit dialog, whose saved-coupon event later updates this row.
                            if (couponCode.isActive) deactivateCoupon(couponCode, couponCodeHolder) else activateCoupon(couponCode)
                        }
                        else -> handled = false
                    }
                }
                handled
            }
        }
        // The title is built by inserting the lowercased coupon codes label into the default
        // empty-placeholder template with String.format.
        messagePlaceholder = MessagePlaceHolder(
                Placeholder(
                        icon = com.galvoto.designsystem.R.drawable.ic_percent_line_24,
                        titleString = String.format(idToString(com.galvoto.translations.R.string.txt_default_empty_placeholder, context), idToString(com.galvoto.translations.R.string.lb_coupon_codes, context).lowercase()),
                        message = com.galvoto.translations.R.string.txt_you_have_no_coupons_message
                ),
                isFullHeight = true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CouponCodesFragment.adapter
            // The divider decoration is given the section and coupon view holder classes that it
            // separates, spaced by the discount item margin.
            addItemDecoration(SectionDividerItemDecoration(context, idToDimen(R.dimen.discount_item_margin, context), SectionHolder.ViewHolder::class, CouponItemHolder.ViewHolder::class))
        }
        fragmentPullRefresh?.enablePullToRefresh(this)
        // Clearing first drops rows from a previous view; the loader row stays until getData gets
        // a response and removes it.
        adapter?.let {
            it.clear()
            it.addItem(LoaderHolder())
        }

        getData()
        // Subscriptions are made after getData starts, so dialog events arriving while the first
        // load runs still reach the adapter.
        compositeDisposable = CompositeDisposable().apply {
            addCouponCreatedObservable()
            addCouponUpdatedObservable()
            addCouponSavedObservable()
            addEditCouponCancelledObservable()
        }
    }

    override fun onDestroyView() {
        compositeDisposable?.apply {
            dispose()
            clear()
        }
        compositeDisposable = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        // The check always passes here, since mainLayoutIDs holds exactly one entry.
        if (mainLayoutIDs.isNotEmpty()) {
            clearData()
            getData()
        }
    }

    /**
     * On success, each non-null group adds its header and then one row per coupon, in the order
     * tracks, sound kits, services; a non-null empty group still counts as data and shows a bare
     * header, and the placeholder appears only when all three groups are null. This disposable
     * goes to onCreateViewCompositeDisposable, not to compositeDisposable.
     */
    override fun getData() {
        val disposable = DiscountsRequests.getCouponCodes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    fragmentPullRefresh?.stopRefreshing()
                    adapter?.apply {
                        var hasDataToShow = false
                        removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
                        removeItemsOfType(LoaderHolder.LAYOUT_ID)
                        // For example, two tracks, null sound kits and one service give: tracks
                        // header, two coupon rows, services header, one coupon row.
                        it.tracks?.let { tracks ->
                            hasDataToShow = true
                            addItem(SectionHolder(com.galvoto.translations.R.string.lb_tracks, SectionOld(com.galvoto.translations.R.string.lb_tracks)))
                            tracks.forEach { track ->
                                addItem(CouponItemHolder(track))
                            }
                        }
                        it.soundKits?.let { soundKits ->
                            hasDataToShow = true
                            addItem(SectionHolder(com.galvoto.translations.R.string.lb_sound_kits, SectionOld(com.galvoto.translations.R.string.lb_sound_kits)))
                            soundKits.forEach { kits ->
                                addItem(CouponItemHolder(kits))
                            }
                        }
                        it.services?.let { services ->
                            hasDataToShow = true
                            addItem(SectionHolder(com.galvoto.translations.R.string.lb_services, SectionOld(com.galvoto.translations.R.string.lb_services)))
                            services.forEach { service ->
                                addItem(CouponItemHolder(service))
                            }
                        }
                        if (!hasDataToShow)
                            showErrorMsg()
                    }
                }, {
                    // The error is wrapped in an Exception for handleError, and the loader is
                    // removed, but no placeholder is added.
                    handleError(Exception(it))
                    adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
                    fragmentPullRefresh?.stopRefreshing()
                })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * handles add navigation button click
     * @return true if handled
     */
    override fun handleCreateNavigationButton(): Boolean {
        // Opens the navigation dialog in the add state without a coupon.
        mainCallbacks?.showFragment(DiscountsNavDialogFragment.newInstance(DiscountsNavDialogFragment.State.ADD_COUPON_CODE) as DialogFragment)
        return true
    }

    /* Handle created coupon */
    private fun CompositeDisposable.addCouponCreatedObservable() {
        // When the placeholder is shown it is the only row, so the adapter is cleared before the
        // new coupon is placed under its header. The whole subscription does nothing while
        // messagePlaceholder is null.
        add(
                PostCouponCodeDialogFragment.couponCreated
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ couponCode ->
                            val ph = messagePlaceholder ?: return@subscribe
                            adapter?.apply {
                                if (contains(ph)) {
                                    clear()
                                }
                                addItem(getCouponCodePosition(couponCode), CouponItemHolder(couponCode))
                                // Rebinds every row, because the insert may also have appended a
                                // new header.
                                notifyItemRangeChanged(0, currentItems.size)
                            }
                        })
        )
    }

    private fun CompositeDisposable.addCouponUpdatedObservable() {
        add(
                PostCouponCodeDialogFragment.couponUpdated
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { couponCode ->
                            adapter?.apply {
                                // Finds the existing row by coupon id, then removes it and
                                // re-inserts a new row at the top of the section for the coupon's
                                // current product type, so a coupon whose type changed moves to
                                // the matching section.
                                val couponHolder = currentItems
                                        .mapNotNull { it as? CouponItemHolder }
                                        .firstOrNull { item -> item.model?.id == couponCode.id }
                                removeItem(getGlobalPositionOf(couponHolder))
                                addItem(getCouponCodePosition(couponCode), CouponItemHolder(couponCode))
                                notifyItemRangeChanged(0, currentItems.size)
                            }

                        })
    }

    private fun CompositeDisposable.addCouponSavedObservable() {
        add(
                EditCouponCodeDialogFragment.savedCoupon
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { couponCode ->
                            adapter?.apply {
                                val couponHolder = currentItems
                                        .mapNotNull { it as? CouponItemHolder }
                                        .firstOrNull { it.model?.id == couponCode.id }
                                // Only neverExpire, expiration and isActive are copied onto the
                                // existing model, so the row keeps its place and holder and is
                                // simply rebound.
                                couponHolder?.model?.let {
                                    it.neverExpire = couponCode.neverExpire
                                    it.expiration = couponCode.expiration
                                    it.isActive = couponCode.isActive
                                }
                                val index = getGlobalPositionOf(couponHolder)
                                // The rebind is skipped when the fragment has no activity.
                                activity?.runOnUiThread {
                                    notifyItemChanged(index)
                                }
                            }
                        }
        )
    }

    private fun CompositeDisposable.addEditCouponCancelledObservable() {
        add(
                EditCouponCodeDialogFragment.editCanceled
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The event carries a coupon id; negative values are ignored, and
                            // otherwise the matching row is rebound so its view matches its
                            // unchanged model again.
                            if (it >= 0) {
                                adapter?.apply {
                                    val couponHolder = currentItems
                                            .mapNotNull { holder -> holder as? CouponItemHolder }
                                            .firstOrNull { item -> item.model?.id == it }
                                    val index = getGlobalPositionOf(couponHolder)
                                    activity?.runOnUiThread {
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                        }
        )
    }

    /**
     * Deactivation is sent as a delete request with the coupon id, or 0 when the id is null. On
     * success the model is marked inactive; on failure it is marked active again and the localized
     * error is shown as a toast. In both cases only this holder's row is rebound.
     */
    private fun deactivateCoupon(coupon: CouponCode, holder: CouponItemHolder) {
        val disposable = DiscountsRequests.deleteCouponCode(DiscountsRequests.Params.build {
            couponCodeId = DeleteCouponCode(coupon.id ?: 0)
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    coupon.isActive = false
                    adapter?.let { it.notifyItemChanged(it.getGlobalPositionOf(holder)) }
                },
                {
                    coupon.isActive = true
                    ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
                    adapter?.let { it.notifyItemChanged(it.getGlobalPositionOf(holder)) }
                }
        )
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Reactivation takes no request here; it only opens the edit dialog, and the change comes back
     * through the savedCoupon stream.
     */
    private fun activateCoupon(coupon: CouponCode) {
        mainCallbacks?.showFragment(EditCouponCodeDialogFragment.newInstance(coupon) as DialogFragment)
    }

    /**
     * Appends the placeholder after any rows already present; nothing happens when there is no
     * placeholder or no activity.
     */
    private fun showErrorMsg() {
        val ph = messagePlaceholder ?: return
        activity?.runOnUiThread {
            adapter?.apply {
                addItem(ph)
                notifyItemRangeChanged(0, currentItems.size)
            }
        }
    }

    /**
     * Maps productType 0, 1 and 2 to the tracks, sound kits and services headers, and any other
     * value to tracks. A fresh header with that title is looked up; if the lookup gives a negative
     * position, the header is appended at the end and looked up again. The result is the slot just
     * after the header, so new coupons go to the top of their section. Example: with rows [tracks
     * header 0, A 1, B 2, services header 3, C 4], a service coupon gets 4 and goes before C,
     * while a sound kit coupon gets a header at 5 and position 6. Returns 0 when there is no
     * adapter.
     */
    private fun getCouponCodePosition(coupon: CouponCode): Int {
        adapter?.let {
            val headerTitle = when (coupon.productType) {
                0 -> com.galvoto.translations.R.string.lb_tracks
                1 -> com.galvoto.translations.R.string.lb_sound_kits
                2 -> com.galvoto.translations.R.string.lb_services
                else -> com.galvoto.translations.R.string.lb_tracks
            }
            val sectionHeader = SectionHolder(headerTitle, SectionOld(headerTitle))
            var couponCodePosition = it.getGlobalPositionOf(sectionHeader)
            if (couponCodePosition < 0) {
                it.addItem(sectionHeader)
                couponCodePosition = it.getGlobalPositionOf(sectionHeader)
            }
            return couponCodePosition + 1
        }
        return 0
    }

    companion object {
        /**
         * TAG and NAME feed the tagName and propertyName overrides.
         */
        private const val TAG = "COUPON_CODES_FRAG"
        private const val NAME = "CouponCodesScreen"

        fun newInstance(): CouponCodesFragment {
            return CouponCodesFragment()
        }
    }
}
