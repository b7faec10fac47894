package com.galvoto.models.transactions

/**
 * How a sale was paid.
 */
enum class PaymentMethod(val value: String) {
    STRIPE("stripe"),
    PAYPAL("paypal"),
    WALLET("wallet");

    companion object {
        /**
         * By value or name, ignoring case; card payments (anything else) count as STRIPE.
         */
        fun initWith(value: String?): PaymentMethod =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: STRIPE
    }
}
