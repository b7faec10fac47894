package com.galvoto.payments.interfaces

import com.galvoto.models.auth.PaymentAccountServiceFeeTaxSettings
import com.galvoto.models.payments.DataPaymentAccounts
import com.galvoto.payments.models.PaypalMultipartData
import io.reactivex.rxjava3.core.Single

/**
 * The payout account requests the payments screens make, answered by the app.
 */
interface PaymentRequestStore {
    fun getPaymentAccountInfo(): Single<Pair<DataPaymentAccounts, PaymentAccountServiceFeeTaxSettings>>

    fun getServiceFeeSimulationResult(value: Int, percentageSellerFee: Int): Single<String>

    fun enableGalvoToPay(): Single<String>

    fun disableGalvoToPay(): Single<String>

    /** The provider's connect URL, which redirects back to url. */
    fun connectPaypal(url: String): Single<String>

    fun connectPaypalMultiPart(): Single<PaypalMultipartData>

    fun disconnectPaypal(): Single<Boolean>

    fun connectStripe(url: String): Single<String>

    fun disconnectStripe(): Single<Boolean>

    fun updateAccountPaymentSettings(paymentAccountServiceFeeTaxSettings: PaymentAccountServiceFeeTaxSettings): Single<PaymentAccountServiceFeeTaxSettings>
}
