/*
 * Response with a code, a message and a boolean flag each for paypal and stripe, keyed by the
 * property names.
 */
package com.galvoto.api.payments.responses

class PaymentAccountsStatusResponse(
        val code: Int,
        val message: String,
        val paypal: Boolean,
        val stripe: Boolean)
