/*
 * Declares the wallet operations the store delegates to, each returning an RxJava Single.
 * Implementers must supply the core calls. The Garsavex, terms-acceptance and kit-credit calls
 * have defaults that return placeholder values.
 */
package com.galvoto.wallet.store

import com.galvoto.PaginationContent
import com.galvoto.api.wallet.response.OffsetContent
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.wallet.activity.models.WalletActivity
import com.galvoto.wallet.activity.models.WalletInvoice
import com.galvoto.wallet.models.PaymentOrder
import com.galvoto.wallet.models.PrimaryAccount
import com.galvoto.wallet.models.Wallet
import com.galvoto.wallet.models.WalletTransaction
import io.reactivex.rxjava3.core.Single

interface WalletCallbacks {
    fun postSetPaymentOrder(amount: Double, currency: String): Single<PaymentOrder>
    fun postAuthorizeOperation(
        password: String,
        orderId: String,
        paymentId: String
    ): Single<PaymentOrder>

    fun getWallet(): Single<Wallet>
    fun getPrimaryAccount(): Single<PrimaryAccount?>
    /**
     * The default returns null rather than a Single, so callers must check for null before
     * subscribing.
     */
    fun getGarsavexStatus(): Single<GarsavexStatusType>? {
        return null
    }
    fun getGarsavexUrl(): Single<String> {
        return Single.just("")
    }
    fun postCancelPaymentOrder(orderId: String): Single<Boolean>
    fun getActivity(size: Int, offset: String): Single<OffsetContent<WalletActivity>>
    fun getActivityInvoice(id: String): Single<WalletInvoice>
    fun getWalletTransactions(walletTxType: WalletTxType?, page: Int, size: Int): Single<PaginationContent<WalletTransaction>>
    fun postRegisterAcceptanceGarsavexTermsAndConditions(): Single<String> {
        return Single.just("")
    }
    /**
     * The default emits 0 without making a request, just as getGarsavexUrl and the terms call emit
     * an empty string.
     */
    fun getProKitBalanceCredit(): Single<Int> {
        return Single.just(0)
    }
}
