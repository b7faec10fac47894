/*
 * Adapts wallet network requests to the WalletCallbacks interface, turning raw responses into
 * wallet models. Each method starts from a Single returned by WalletRequestsApollo,
 * WalletRequestsV3 or MeRequestsApollo, and most of them map the result through a factory object.
 * Nothing is sent until the returned Single is subscribed. The class holds no state, so its
 * methods can be called in any order.
 */
package com.galvoto.studio.creation.wallet

import com.apollographql.apollo3.api.Optional
import com.galvoto.PaginationContent
import com.galvoto.api.wallet.WalletRequestsV3
import com.galvoto.api.wallet.response.OffsetContent
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.studio.creation.wallet.extensions.getWalletInput
import com.galvoto.studio.creation.wallet.factories.PaymentOrderFactory
import com.galvoto.studio.creation.wallet.factories.PrimaryAccountFactory
import com.galvoto.studio.creation.wallet.factories.WalletActivityFactory
import com.galvoto.studio.creation.wallet.factories.WalletFactory
import com.galvoto.studio.creation.wallet.factories.WalletInvoiceFactory
import com.galvoto.studio.creation.wallet.factories.WalletTransactionFactory
import com.galvoto.studioapi.account.MeRequestsApollo
import com.galvoto.studioapi.wallet.WalletRequestsApollo
import com.galvoto.type.Currency
import com.galvoto.type.Product
import com.galvoto.api.app.Pagination
import com.galvoto.wallet.activity.models.WalletActivity
import com.galvoto.wallet.activity.models.WalletInvoice
import com.galvoto.wallet.models.PaymentOrder
import com.galvoto.wallet.models.PrimaryAccount
import com.galvoto.wallet.models.Wallet
import com.galvoto.wallet.models.WalletTransaction
import com.galvoto.wallet.store.WalletCallbacks
import com.galvoto.wallet.store.WalletTxType

import io.reactivex.rxjava3.core.Single

class WalletRequestImplementation
    : WalletCallbacks {
    // The currency code goes through Currency.safeValueOf to reach the request's enum type, and
    // the response becomes a PaymentOrder via PaymentOrderFactory.initWith.
    override fun postSetPaymentOrder(
        amount: Double,
        currency: String,
    ): Single<PaymentOrder> =
        WalletRequestsApollo.postSetPaymentOrder(amount, Currency.safeValueOf(currency))
            .map {
                PaymentOrderFactory.initWith(it)
            }

    // The password and both identifiers travel in one request, and the authorized order is built
    // the same way as in postSetPaymentOrder.
    override fun postAuthorizeOperation(
        password: String,
        orderId: String,
        paymentId: String,
    ): Single<PaymentOrder> =
        WalletRequestsApollo.postAuthorizeOperation(password, orderId, paymentId)
            .map {
                PaymentOrderFactory.initWith(it)
            }

    override fun getWallet(): Single<Wallet> =
        WalletRequestsApollo.getWallet()
            .map {
                WalletFactory.initWith(it)
            }

    override fun getPrimaryAccount(): Single<PrimaryAccount?> =
        WalletRequestsApollo.getPrimaryAccount()
            .map {
                PrimaryAccountFactory.initWith(it)
            }

    override fun postCancelPaymentOrder(orderId: String): Single<Boolean> =
        WalletRequestsApollo.postCancelPaymentOrder(orderId)
            .map { response ->
                val order = PaymentOrderFactory.initWithSafe(response)
                // Success means the response parsed into an order whose orderId equals the
                // requested one. When initWithSafe gives null the result is false, and cancelling
                // "A" with a reply for order "B" also emits false.
                orderId == order?.orderId
            }

    override fun getWalletTransactions(
        walletTxType: WalletTxType?,
        page: Int,
        size: Int,
    ): Single<PaginationContent<WalletTransaction>> =
        WalletRequestsApollo.getWalletTransactions(
            type = Optional.presentIfNotNull(
                walletTxType?.let {
                    // A null walletTxType leaves the Optional absent, so the request carries no
                    // type value; otherwise the type is converted with getWalletInput.
                    it.getWalletInput()
                },
            ),
            page = page,
            size = size,
        ).map { page ->
            PaginationContent(
                pagination =
                    Pagination(
                        pageNumber = page.number,
                        numOfElements = page.numberOfElements,
                        numOfPages = page.totalPages,
                        isLastPage = page.last,
                        numberTotalElements = page.totalElements.toInt(),
                    ),
                list =
                    page.content?.mapNotNull {
                        // Entries with a null fragment, or that initWithSafe rejects, are dropped,
                        // and null content becomes an empty list. So numOfElements from the server
                        // can exceed the list size, and totalElements is narrowed with toInt.
                        WalletTransactionFactory.initWithSafe(it?.walletTransactionFragment)
                    } ?: listOf(),
            )
        }

    override fun getGarsavexStatus(): Single<GarsavexStatusType> =
        MeRequestsApollo
            .getGarsavexStatusByProductUrl(Product.WALLET)
            .map {
                // A status name that GarsavexStatusType does not recognise falls back to DRAFT
                // instead of failing the Single.
                GarsavexStatusType.initWith(it.name) ?: GarsavexStatusType.DRAFT
            }

    // The session value from the request is returned unchanged, with no factory mapping.
    override fun getGarsavexUrl(): Single<String> =
        MeRequestsApollo
            .getSessionGarsavexByProductUrl(Product.WALLET)

    override fun getActivity(
        size: Int,
        offset: String,
    ): Single<OffsetContent<WalletActivity>> =
        WalletRequestsV3
            .getActivity(
                size = size,
                offset = offset,
            ).map {
                // offset and isLast are copied from the response for the caller to use, and each
                // content item maps one-to-one through WalletActivityFactory.
                OffsetContent(
                    offset = it.offset,
                    isLast = it.isLast,
                    list =
                        it
                            .content
                            .map { walletActivity ->
                                WalletActivityFactory.initWith(walletActivity)
                            },
                )
            }

    override fun getActivityInvoice(id: String): Single<WalletInvoice> =
        WalletRequestsV3
            .getActivityInvoice(
                id = id,
            ).map {
                WalletInvoiceFactory.initWith(it)
            }

    // The request's String result is passed through directly, with no factory mapping.
    override fun postRegisterAcceptanceGarsavexTermsAndConditions(): Single<String> =
        WalletRequestsApollo.postRegisterAcceptanceGarsavexTermsAndConditions()
}
