package com.galvoto.payments.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Connecting a payout account happens on the provider's site: the connect URL the backend returns
 * opens in the browser, and the provider redirects back to the app, whose deep link hands the
 * outcome to onResult.
 */
object PaymentAccountsManager {

    /**
     * A screen that connects payout accounts: the app links the providers redirect back to.
     */
    interface RedirectPayment {
        val redirectPaymentPayPal: String
        val redirectPaymentStripe: String
    }

    /**
     * Whether the connection succeeded, with the response parameters of the redirect.
     */
    val onPaymentConnect: PublishSubject<Pair<Boolean, Map<String, String>>> = PublishSubject.create()

    fun startPaymentAccountConnect(context: Context?, url: String) {
        context ?: return
        if (url.isBlank()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun onResult(isSuccessful: Boolean, response: Map<String, String>) {
        onPaymentConnect.onNext(isSuccessful to response)
    }
}
