/*
 * Supplies payment-account data and actions by calling request objects and turning their responses
 * into app models through factories. It keeps no state of its own, so each call stands alone and
 * calls may come in any order. Most methods return the request's Single directly. The others
 * combine requests or convert a response before passing it on.
 */
package com.galvoto.studio.payments

import com.galvoto.api.payments.PaymentAccountsRequests
import com.galvoto.models.auth.PaymentAccountServiceFeeTaxSettings
import com.galvoto.models.payments.DataPaymentAccounts
import com.galvoto.payments.interfaces.PaymentRequestStore
import com.galvoto.payments.models.PaypalMultipartData
import com.galvoto.studio.creation.account.extensions.getAccountPaymentServiceFeeConfigurationInput
import com.galvoto.studio.creation.account.factories.PaymentAccountServiceFeeTaxSettingsFactory
import com.galvoto.studio.payments.factories.DataPaymentAccountsFactory
import com.galvoto.studio.payments.factories.PaypalMultipartDataFactory
import com.galvoto.studioapi.payments.PaymentAccountsRequestsApollo
import io.reactivex.rxjava3.core.Single

class PaymentsRequestStoreImplementation: PaymentRequestStore  {


    /**
     * Single.zip subscribes to all three requests and emits only after each one succeeds. If any
     * request fails, the combined Single fails with that error. The PayPal status comes from
     * PaymentAccountsRequests rather than the Apollo object, and it is merged with the account
     * fragment into DataPaymentAccounts. The settings fragment becomes the second element of the
     * pair.
     */
    override fun getPaymentAccountInfo(): Single<Pair<DataPaymentAccounts, PaymentAccountServiceFeeTaxSettings>> {
        return Single.zip(
            PaymentAccountsRequestsApollo.getPaymentAccountInfo(),
            PaymentAccountsRequests.getPaypalStatus(),
            PaymentAccountsRequestsApollo.getAccountPaymentSettings()
        ) { paymentAccountFragment, paypalMerchantStatusV2, paymentAccountSettingsFragment ->
            Pair(
                DataPaymentAccountsFactory.initWith(paymentAccountFragment, paypalMerchantStatusV2),
                PaymentAccountServiceFeeTaxSettingsFactory.initWith(paymentAccountSettingsFragment)
            )
        }
    }

    /**
     * Both values are passed through unchanged, and the server's simulated result comes back as a
     * string.
     */
    override fun getServiceFeeSimulationResult(value: Int, percentageSellerFee: Int): Single<String> {
        return PaymentAccountsRequestsApollo.getServiceFeeSimulationResult(value, percentageSellerFee)
    }

    override fun enableGalvoToPay(): Single<String> {
        return PaymentAccountsRequestsApollo.enableGalvoToPay().map { it }
    }

    override fun disableGalvoToPay(): Single<String> {
        return PaymentAccountsRequestsApollo.disableGalvoToPay().map { it }
    }

    override fun connectPaypal(url: String): Single<String> {
        return PaymentAccountsRequestsApollo.connectPaypal(url).map { it }
    }

    override fun connectPaypalMultiPart(): Single<PaypalMultipartData> {
        // PaypalMultipartDataFactory converts the raw multipart response into the
        // PaypalMultipartData model.
        return PaymentAccountsRequestsApollo.connectPaypalMultipart().map {
            PaypalMultipartDataFactory.initWith(it)
        }
    }

    override fun disconnectPaypal(): Single<Boolean> {
        return PaymentAccountsRequestsApollo.disconnectPaypal().map { it }
    }

    override fun connectStripe(url: String): Single<String> {
        return PaymentAccountsRequestsApollo.connectStripe(url).map { it }
    }

    override fun disconnectStripe(): Single<Boolean> {
        return PaymentAccountsRequestsApollo.disconnectStripe().map { it }
    }

    override fun updateAccountPaymentSettings(paymentAccountServiceFeeTaxSettings: PaymentAccountServiceFeeTaxSettings): Single<PaymentAccountServiceFeeTaxSettings> {
        // The settings are converted to the request's input type before they are sent. The
        // response is then converted back into settings, so callers get the values the request
        // returns rather than the object they passed in.
        return PaymentAccountsRequestsApollo.updateAccountPaymentSettings(paymentAccountServiceFeeTaxSettings.getAccountPaymentServiceFeeConfigurationInput()).map { PaymentAccountServiceFeeTaxSettingsFactory.initWith(it) }
    }
}
