package com.galvoto.wallet.models

/**
 * Where a wallet transaction's money comes from or goes to.
 */
enum class TransactionTarget {
    WALLET,
    BANK_ACCOUNT,
    PAYPAL,
    STRIPE;

    companion object {
        /**
         * Null for a null or unknown target.
         */
        fun initWith(value: String?): TransactionTarget? = values().firstOrNull { it.name == value }
    }
}
