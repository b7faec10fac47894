/*
 * Gives each payment account its translated name, read from a string resource with the given
 * context.
 */
package com.galvoto.models.extensions

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.translations.R

/**
 * There is no else branch, so each new PaymentAccount entry needs its own label here.
 */
fun PaymentAccount.getTitle(context: Context?): String = when (this) {
    PaymentAccount.PAYPAL -> R.string.lb_paypal
    PaymentAccount.STRIPE -> R.string.lb_stripe
    PaymentAccount.GALVOTO_PAY -> R.string.lb_galvoto_pay
}.idToString(context)
