/*
 * Loads one transaction by invoice number and shows it as a list of holders, with pull-to-refresh
 * and two buttons from the order summary. onCreate reads the invoice number and wallet flag from
 * the arguments. onViewCreated fetches data only when no transaction is held or the one held is
 * still pending. getData asks the store, keeps the Voloco tracks and the transaction, then calls
 * addViewItems, which is empty here, so subclasses decide when the list is built; drawView fills
 * the adapter from the held transaction. Both the success and error paths stop the refresh spinner
 * and remove the loader.
 */
package com.galvoto.transactions

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.SuperFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.transactions.holders.CustomerInformationHolder
import com.galvoto.transactions.holders.OrderSummaryHolder
import com.galvoto.transactions.holders.SellerInformationContainerHolder
import com.galvoto.transactions.holders.TransactionGalvoToHeaderHolder
import com.galvoto.transactions.holders.TransactionDetailsHolder
import com.galvoto.transactions.interfaces.GalvoToTransaction
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import com.galvoto.transactions.models.StatusType
import com.galvoto.transactions.models.VolocoTrack
import com.galvoto.transactions.store.TransactionStore

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

open class TransactionFragment : StaticListFragment() {
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.PULL_REFRESH

    override val isPrivate = false

    /**
     * Refilled from getVolocoTracks on each load; in this class it stays empty, so
     * OrderSummaryHolder receives false.
     */
    var volocoTracks = listOf<VolocoTrack>()
    var transaction: GalvoToTransaction? = null
    var menu: Menu? = null
    var inflater: MenuInflater? = null
    /**
     * Stays empty when the argument is missing, and is passed to the store as it is.
     */
    private var invoiceNumber: String = ""
    var isFromWallet: Boolean = false
    /**
     * Each fragment instance creates its own store.
     */
    private var transactionStore = TransactionStore()

    companion object {
        const val KEY_INVOICE_NUMBER = "INVOICE_NUMBER_KEY"
        const val KEY_SHOW_AD = "SHOW_AD_KEY"
        const val KEY_IS_FROM_WALLET = "IS_FROM_WALLET_KEY"
        private const val TAG = "INVOICE_FRAG"
        private const val NAME = "TransactionDetailsScreen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            invoiceNumber = getString(KEY_INVOICE_NUMBER) ?: ""
            isFromWallet = getBoolean(KEY_IS_FROM_WALLET)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mainCallbacks as ActionBarCallbacks?)?.setNavigationTitle(
            com.galvoto.translations.R.string.lb_transaction_details.idToString(context)
        )

        fragmentPullRefresh.enablePullToRefresh(this)

        // transaction is a public var, so a caller can set it in advance; a held transaction that
        // isn't PENDING skips the request.
        if (transaction == null || transaction?.status == StatusType.PENDING) getData()

        onCheckOrderStatusPressedObserver()
        onGoToFilesPressedObserver()
    }

    /**
     * Any other TransactionFragment counts as this screen already being open, whatever its invoice
     * number.
     */
    override fun isCurrentlyOpen(newFragment: SuperFragment): Boolean = newFragment is TransactionFragment

    override fun onRefresh() {
        // The old rows are removed before the new request, so they are gone even if the request
        // fails.
        adapter.clear()
        getData()
    }

    fun getData() {
        addLoader()

        // Results arrive on the main thread, so the adapter and view calls in both callbacks run
        // there.
        val disposable = transactionStore.getTransactionOld(invoiceNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    volocoTracks = it.transactionItems.getVolocoTracks()
                    transaction = it
                    addViewItems()
                    fragmentPullRefresh.stopRefreshing()
                    removeLoader()
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context, view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                            it.getLocalizedMessage(context)
                        )
                    )
                    fragmentPullRefresh.stopRefreshing()
                    removeLoader()
                }
            )
        // The subscription goes into the composite created with the fragment, not the view's
        // composite, and only if that composite exists.
        onCreateCompositeDisposable?.add(disposable)
    }

    fun drawView() {
        val transactionHere = transaction ?: return
        val adapterHere = adapter

        // Row order: header, order summary, details, one container per seller, then customer
        // information.
        adapterHere.clear()
        adapterHere.addItem(TransactionGalvoToHeaderHolder())
        adapterHere.addItem(OrderSummaryHolder(transactionHere, volocoTracks.isNotEmpty()))
        adapterHere.addItem(TransactionDetailsHolder(transactionHere))

        transactionHere.sellerList?.let { sellers ->
            sellers.forEachIndexed { index, seller ->
                val sellerItems = transactionHere.transactionItems.filter { it.product.sellerId == seller.id }
                // Items are matched to a seller by product.sellerId, and only the first seller's
                // container gets true as the last argument; with sellers A and B, A gets true and
                // B gets false.
                adapterHere.addItem(
                    SellerInformationContainerHolder(
                        activity,
                        mainCallbacks,
                        seller,
                        getSellerSubtitle(seller.id),
                        sellerItems,
                        index == 0
                    )
                )
            }
        }

        adapterHere.addItem(CustomerInformationHolder(activity, transactionHere))
        adapterHere.notifyItemRangeChanged(0, adapterHere.currentItems.size)
    }

    private fun getSellerSubtitle(sellerId: Int): String {
        val items = transaction?.transactionItems?.filter { it.product.sellerId == sellerId }
        // quantityFormatter chooses between the singular and plural string resources; with no
        // transaction, items is null and the count text is blank.
        var itemCountStr: String = items?.let {
            it.size.quantityFormatter(
                context,
                com.galvoto.translations.R.string.lb_x_item,
                com.galvoto.translations.R.string.lb_x_items
            )
        } ?: ""

        // The total is the sum of receivedAmount over this seller's items.
        val total = items?.map { it.receivedAmount }?.sum().toMoneyFormat()
        // Joins the parts: "2 items" and a total of "10.00" become "2 items • 10.00"; a blank
        // count gives the total alone, and a blank total gives the count alone.
        itemCountStr = when {
            itemCountStr.isNotBlank() && total.isNotBlank() -> "$itemCountStr \u2022 $total"
            itemCountStr.isBlank() -> total
            else -> itemCountStr
        }

        return itemCountStr
    }

    private fun onCheckOrderStatusPressedObserver() {
        // Registered on the view's composite; pressing check order status in the summary runs a
        // full reload.
        OrderSummaryHolder.onCheckOrderStatusPressed.addObservable(onCreateViewCompositeDisposable) {
            getData()
        }
    }

    private fun onGoToFilesPressedObserver() {
        OrderSummaryHolder.onGoToFilesPressed.addObservable(onCreateViewCompositeDisposable) {
            val adapterHere = adapter
            // Scrolls to the first seller container in the adapter, which is where the files are
            // listed.
            adapterHere.currentItems
                .filterIsInstance<SellerInformationContainerHolder>()
                .firstOrNull()
                .let { itemHere ->
                    fragmentRecyclerView?.scrollToPosition(adapterHere.getGlobalPositionOf(itemHere))
                }
        }
    }

    // Hook for subclasses; the base screen has no Voloco tracks.
    open fun List<GalvoToTransactionItem>.getVolocoTracks(): List<VolocoTrack> = emptyList()

    // Hook for subclasses to fill the list once the transaction is loaded.
    open fun addViewItems() {}
}
