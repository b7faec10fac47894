/*
 * Fetches payment account info and emits true when PayPal, Stripe or galvotoPay reports connected.
 */
package com.galvoto.studio.media.store

import com.galvoto.studioapi.payments.PaymentAccountsRequestsApollo
import io.reactivex.rxjava3.core.Single

class PaymentAccountStore {
    fun isAnyPaymentMethodAvailable(): Single<Boolean> =
        PaymentAccountsRequestsApollo
            .getPaymentAccountInfo()
            .map {
                // Any null along the chain yields null, which == true treats as false.
                it.account?.payments?.paypal?.connected == true
                        || it.account?.payments?.stripe?.connected == true
                        || it.account?.payments?.galvotoPay?.connected == true
            }
}
