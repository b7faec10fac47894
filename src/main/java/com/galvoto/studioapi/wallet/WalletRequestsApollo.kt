/*
 * Exposes wallet GraphQL reads and payment-order mutations as RxJava Singles through one lazily
 * created instance. Each call builds an Apollo query or mutation and runs it through
 * querySingleRx2 or mutationRx2 with a lambda that maps the response data to a fragment. That
 * lambda throws ParsingException.decodingException, carrying the data's string form, when the
 * expected node is null. Params collects request values through a configuration lambda applied at
 * construction.
 */
package com.galvoto.studioapi.wallet

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.GetPrimaryAccountQuery
import com.galvoto.GetWalletQuery
import com.galvoto.GetWalletTransactionsQuery
import com.galvoto.PostAcceptGarsavexTermsMutation
import com.galvoto.PostAuthorizeOperationMutation
import com.galvoto.PostCancelPaymentOrderMutation
import com.galvoto.PostSetPaymentOrderMutation
import com.galvoto.api.SuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.PageWalletTransactionFragment
import com.galvoto.fragment.PaymentOrderFragment
import com.galvoto.fragment.PrimaryAccountFragment
import com.galvoto.fragment.WalletFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.Currency
import com.galvoto.type.WalletTxType
import io.reactivex.rxjava3.core.Single

class WalletRequestsApollo private constructor() {
    companion object {
        private const val TAG = "WALLET_REQ_APOLLO"
        /**
         * The instance is created on the first call to any request method, by way of
         * Holder.INSTANCE.
         */
        private val instance: WalletRequestsApollo by lazy {
            Holder.INSTANCE
        }

        fun getWallet(): Single<WalletFragment> {
            return instance.apolloClient.querySingleRx2(GetWalletQuery()) {
                // A null at member, wallet or walletFragment all lead to the same exception.
                it.member?.wallet?.walletFragment ?: throw ParsingException.decodingException(it.toString(), "walletFragment is null")
            }
        }

        fun getPrimaryAccount(): Single<PrimaryAccountFragment> {
            return instance.apolloClient.querySingleRx2(GetPrimaryAccountQuery()) {
                it.member?.primaryAccount?.primaryAccountFragment ?: throw ParsingException.decodingException(it.toString(), "primaryAccountFragment is null")
            }
        }

        fun getWalletTransactions(type: Optional<WalletTxType>, page: Int, size: Int): Single<PageWalletTransactionFragment> {
            // The query takes page, size and type in that order, which differs from this method's
            // parameter order.
            return instance.apolloClient.querySingleRx2(GetWalletTransactionsQuery(page, size, type)) {
                it.listWalletTx?.pageWalletTransactionFragment ?: throw ParsingException.decodingException(it.toString(), "pageWalletTransactionFragment is null")
            }
        }

        fun postSetPaymentOrder(amount: Double, currency: Currency): Single<PaymentOrderFragment> {
            return instance.apolloClient.mutationRx2(PostSetPaymentOrderMutation(amount, currency)) {
                it.setPaymentOrder?.paymentOrderFragment ?: throw ParsingException.decodingException(it.toString(), "paymentOrderFragment is null")
            }
        }

        fun postAuthorizeOperation(password: String, orderId: String, paymentId: String): Single<PaymentOrderFragment> {
            return instance.apolloClient.mutationRx2(PostAuthorizeOperationMutation(password, orderId, paymentId)) {
                it.authorizeOperation?.paymentOrderFragment ?: throw ParsingException.decodingException(it.toString(), "paymentOrderFragment is null")
            }
        }

        fun postCancelPaymentOrder(id: String): Single<PaymentOrderFragment> {
            return instance.apolloClient.mutationRx2(PostCancelPaymentOrderMutation(id)) {
                it.cancelPaymentOrder?.paymentOrderFragment ?: throw ParsingException.decodingException(it.toString(), "paymentOrderFragment is null")
            }
        }

        fun postRegisterAcceptanceGarsavexTermsAndConditions(): Single<String> {
            return instance.apolloClient.mutationRx2(PostAcceptGarsavexTermsMutation()) {
                // Unlike the other calls, a null field yields an empty string here instead of an
                // exception.
                it.registerWalletAcceptanceGarsavexTermsAndConditions ?: ""
            }
        }
    }

    /**
     * This is a getter, not a stored field, so the client is never cached here. Each request uses
     * whatever StudioApiWrapper.API holds at call time.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    private object Holder {
        val INSTANCE = WalletRequestsApollo()
    }

    /**
     * Only the init lambda is a constructor property, so the generated equals, hashCode and
     * toString consider only that lambda. They ignore the var fields.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        var amount: Double = 0.0
        /**
         * presentIfNotNull(null) gives Optional.Absent, so by default no transaction type is sent.
         */
        var type: Optional<WalletTxType> = Optional.presentIfNotNull(null)
        var currency: Currency = Currency.USD
        var password: String = ""
        var orderId: String = ""
        var paymentId: String = ""

        /**
         * This block runs after the property initializers above, so assignments in the lambda
         * override the defaults. For example, build { amount = 5.0 } ends with amount 5.0 and
         * currency USD.
         */
        init {
            init(this)
        }

        companion object {
            fun build(init: Params.() -> Unit): Params {
                return Params(init)
            }
        }
    }

}
