package com.galvoto.wallet.store

/**
 * The balance a transactions request is limited to.
 */
enum class WalletTxType {
    BEATCOINS,
    PROMO,
    REVENUE
}
