package com.galvoto.models.payments

/**
 * Payout services a seller can connect.
 */
enum class PaymentAccount {
    PAYPAL,
    STRIPE,
    GALVOTO_PAY
}
