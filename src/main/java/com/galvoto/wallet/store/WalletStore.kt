/*
 * Wraps the shared wallet callbacks, mostly forwarding each call unchanged and returning its
 * Single. It keeps two pieces of mutable state. The pagination field is overwritten from each
 * transaction-page response. The offsetContent field is replaced by each activity response, so the
 * next getActivity call continues from the returned offset. getAllWalletListData pairs the wallet
 * with the transaction page selected by params.
 */
package com.galvoto.wallet.store

import com.galvoto.api.app.Pagination
import com.galvoto.api.wallet.response.OffsetContent
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.wallet.WalletWrapper.Companion.walletRequestCallbacks
import com.galvoto.wallet.activity.models.WalletActivity
import com.galvoto.wallet.activity.models.WalletInvoice
import com.galvoto.wallet.models.PaymentOrder
import com.galvoto.wallet.models.PrimaryAccount
import com.galvoto.wallet.models.Wallet
import com.galvoto.wallet.models.WalletTransaction
import com.galvoto.wallet.models.WalletTransactionType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables

class WalletStore(override val params: WalletParams? = null): StoreCallbacks<WalletTransaction, WalletParams> {

    /**
     * Replaced by the server's pagination each time fetchDataAsyncSingle succeeds.
     */
    override var pagination: Pagination? = Pagination(-1, 20, 1, false)
    /**
     * Starts with an empty offset, so the first getActivity call sends an empty string as its
     * offset.
     */
    var offsetContent = OffsetContent<WalletActivity>(
        "",
        false,
        emptyList()
    )

    /**
     * Each source is a Single, so combineLatest emits one pair once both succeed, for example the
     * wallet with a list of two transactions; an error from either source ends the stream with
     * that error.
     */
    fun getAllWalletListData(): Observable<Pair<Wallet, List<WalletTransaction>>> {
        val walletObservable: Observable<Wallet> = getWallet().toObservable()
        val listObservable: Observable<List<WalletTransaction>> = fetchDataAsyncSingle().toObservable()
        return Observables.combineLatest(walletObservable, listObservable){ wallet, transactions ->
            Pair(wallet, transactions)
        }
    }

    override fun fetchDataAsyncSingle(): Single<List<WalletTransaction>> {
        // With no params the result is an empty list, and pagination keeps its earlier value.
        val params = params ?: return Single.just(listOf())

        return walletRequestCallbacks.getWalletTransactions(params.type.getOrNull(), params.page, params.size)
            .map {
                // Set inside map, so pagination changes only when a response arrives, not when the
                // method is called.
                pagination = it.pagination
                it.list
            }
    }

    fun postSetPaymentOrder(amount: Double, currency: String): Single<PaymentOrder> {
        return walletRequestCallbacks.postSetPaymentOrder(amount, currency)
    }

    fun postAuthorizeOperation(
        password: String,
        orderId: String,
        paymentId: String
    ): Single<PaymentOrder> {
        return walletRequestCallbacks.postAuthorizeOperation(password, orderId, paymentId)
    }

    fun getWallet(): Single<Wallet> {
        return walletRequestCallbacks.getWallet()
    }

    fun getPrimaryAccount(): Single<PrimaryAccount?> {
        return walletRequestCallbacks.getPrimaryAccount()
    }

    /**
     * Can return null when the callbacks keep the interface default.
     */
    fun getGarsavexStatus(): Single<GarsavexStatusType>? {
        return walletRequestCallbacks.getGarsavexStatus()
    }

    fun getGarsavexUrl(): Single<String> {
        return walletRequestCallbacks.getGarsavexUrl()
    }

    fun postCancelPaymentOrder(orderId: String): Single<Boolean> {
        return walletRequestCallbacks.postCancelPaymentOrder(orderId)
    }

    /**
     * Requests 20 items at a time; a null stored offset is sent as an empty string.
     */
    fun getActivity(): Single<List<WalletActivity>> {
        return walletRequestCallbacks.getActivity(
            20,
            offsetContent.offset.orEmpty()
        ).map {
            // Storing the whole response keeps its offset for the next call.
            offsetContent = it
            it.list
        }
    }

    fun getActivityInvoice(id: String): Single<WalletInvoice> {
        return walletRequestCallbacks.getActivityInvoice(id).map { it }
    }

    private fun getWalletTransactions(): Single<List<WalletTransaction>> {
        val params = params ?: return Single.just(listOf())

        return walletRequestCallbacks.getWalletTransactions(params.type.getOrNull(), params.page, params.size)
            .map {
                pagination = it.pagination
                it.list
            }
    }

    fun postRegisterAcceptanceGarsavexTermsAndConditions(): Single<String> {
       return walletRequestCallbacks.postRegisterAcceptanceGarsavexTermsAndConditions()
    }

    fun getProKitBalanceCredit(): Single<Int> {
        return walletRequestCallbacks.getProKitBalanceCredit()
    }

    companion object {
        const val TAG = "WALLET_STORE"

        /**
         * Returns a new fixed list of these three types, in this order, on every call.
         */
        fun fetchTransactionTypeFilters(): List<WalletTransactionType> {
            return listOf(
                WalletTransactionType.REVENUE,
                WalletTransactionType.PROMO,
                WalletTransactionType.BEATCOINS
            )
        }
    }
}
