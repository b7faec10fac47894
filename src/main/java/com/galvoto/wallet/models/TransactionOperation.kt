package com.galvoto.wallet.models

/**
 * Whether a wallet transaction adds money (CREDIT) or takes it (DEBIT).
 */
enum class TransactionOperation {
    CREDIT,
    DEBIT;

    companion object {
        /**
         * Null for a null or unknown operation.
         */
        fun initWith(value: String?): TransactionOperation? = values().firstOrNull { it.name == value }
    }
}
