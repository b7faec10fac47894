/*
 * Wraps the studio API's GraphQL payment-account queries and mutations as RxJava Singles, exposed
 * as companion functions that all run through one lazily created instance. Each function sends one
 * operation through the querySingleRx2 or mutationRx2 extension and maps the response in a lambda.
 * Calls that return a fragment or onboarding object throw a ParsingException when the needed field
 * is null. Calls that return a message fall back to an empty string, and the disconnect calls turn
 * the response into a Boolean.
 */
package com.galvoto.studioapi.payments

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.GetAccountPaymentSettingsQuery
import com.galvoto.GetConnectPaypalMultipartQuery
import com.galvoto.GetPaymentAccountInfoQuery
import com.galvoto.GetServiceFeeSimulationResultQuery
import com.galvoto.PostConnectPaypalMutation
import com.galvoto.PostConnectStripeMutation
import com.galvoto.PostDisableGalvoToPayMutation
import com.galvoto.PostDisconnectPaypalMutation
import com.galvoto.PostDisconnectStripeMutation
import com.galvoto.PostEnableGalvoToPayMutation
import com.galvoto.PostUpdateAccountPaymentSettingsMutation
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.fragment.AccountPaymentSettingsFragment
import com.galvoto.fragment.PaymentAccountFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.AccountPaymentServiceFeeConfigurationInput
import com.galvoto.type.AccountPaymentTaxConfigurationInput
import com.galvoto.type.AccountPaymentVatSetting
import io.reactivex.rxjava3.core.Single

class PaymentAccountsRequestsApollo private constructor() {
    /**
     * This is a getter rather than a stored value, so every access reads StudioApiWrapper.API
     * again and uses whatever client it holds at that moment.
     */
    private val apolloClient: ApolloClient get() = StudioApiWrapper.API.apolloClient

    companion object {
        private const val TAG = "PAYMENT_ACCOUNT_REQUESTS_APOLLO"

        /**
         * Built on the first call to any companion function, by touching Holder, whose object
         * initialisation creates the single instance.
         */
        private val instance: PaymentAccountsRequestsApollo by lazy {
            Holder.INSTANCE
        }

        fun getPaymentAccountInfo(): Single<PaymentAccountFragment> = instance.apolloClient
            .querySingleRx2(GetPaymentAccountInfoQuery()) {
                // If either me or its fragment is null, a ParsingException is thrown that carries
                // the whole response's toString, so the raw data travels with the error.
                it.me?.paymentAccountFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "paymentAccountFragment is null"
                )
            }

        fun getAccountPaymentSettings(): Single<AccountPaymentSettingsFragment> = instance.apolloClient
            .querySingleRx2(GetAccountPaymentSettingsQuery()) {
                it.accountPaymentSettings?.accountPaymentSettingsFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "AccountPaymentSettingsFragment is null"
                )
            }

        /**
         * Both numbers are passed unchanged as query variables. A missing simulation result and a
         * missing message both yield an empty string, so an empty result cannot tell the two cases
         * apart.
         */
        fun getServiceFeeSimulationResult(value: Int, percentageSellerFee: Int): Single<String> = instance.apolloClient
            .querySingleRx2(GetServiceFeeSimulationResultQuery(value, percentageSellerFee)) {
                it.simulateServiceFee?.message ?: ""
            }

        fun connectPaypalMultipart(): Single<GetConnectPaypalMultipartQuery.PaypalOnboarding> = instance.apolloClient
            .querySingleRx2(GetConnectPaypalMultipartQuery()) {
                // Same null handling as the account info fetch, applied to the onboarding object
                // itself rather than to a nested fragment.
                it.paypalOnboarding ?: throw ParsingException.decodingException(it.toString(), "paypalOnboarding is null")
            }

        fun enableGalvoToPay(): Single<String> = instance.apolloClient
            .mutationRx2(PostEnableGalvoToPayMutation()) {
                // A null result maps to an empty string rather than an error; the same holds for
                // disableGalvoToPay and both connect calls.
                it.enableGalvoToPay ?: ""
            }

        fun disableGalvoToPay(): Single<String> = instance.apolloClient
            .mutationRx2(PostDisableGalvoToPayMutation()) {
                it.disableGalvoToPay ?: ""
            }

        fun connectPaypal(url: String): Single<String> = instance.apolloClient
            .mutationRx2(PostConnectPaypalMutation(url)) {
                it.connectPaypal ?: ""
            }

        fun disconnectPaypal(): Single<Boolean> = instance.apolloClient
            .mutationRx2(PostDisconnectPaypalMutation()) {
                // Returns true whenever the field is present, whatever its content, and false when
                // it is null, rather than failing.
                it.disconnectPayPal != null
            }

        fun connectStripe(url: String): Single<String> = instance.apolloClient
            .mutationRx2(PostConnectStripeMutation(url)) {
                it.connectStripe ?: ""
            }

        fun disconnectStripe(): Single<Boolean> = instance.apolloClient
            .mutationRx2(PostDisconnectStripeMutation()) {
                // Same presence check as disconnectPaypal, applied to the Stripe field.
                it.disconnectStripe != null
            }

        /**
         * Only the service fee configuration comes from the caller; the tax configuration is built
         * inside this call.
         */
        fun updateAccountPaymentSettings(accountPaymentServiceFeeConfigurationInput: AccountPaymentServiceFeeConfigurationInput): Single<AccountPaymentSettingsFragment> = instance.apolloClient
            .mutationRx2(
                PostUpdateAccountPaymentSettingsMutation(
                    accountPaymentServiceFeeConfigurationInput,
                    // VAT setting is always sent as excluded
                    AccountPaymentTaxConfigurationInput(
                        Optional.presentIfNotNull(AccountPaymentVatSetting.EXCLUDED)
                    )
                )
            ) {
                // The fragment sits four levels deep, and a null at any of
                // updateAccountPaymentSettings, preferences, paymentSettings or the fragment leads
                // to the same ParsingException.
                it.updateAccountPaymentSettings?.preferences?.paymentSettings?.accountPaymentSettingsFragment
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "accountPaymentProcessingFeeSetting is null"
                    )
            }
    }

    /**
     * Holds the one instance. Kotlin initialises the object on first access, which here happens
     * only through the lazy delegate above.
     */
    private object Holder {
        val INSTANCE = PaymentAccountsRequestsApollo()
    }
}
