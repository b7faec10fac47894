/*
 * Maps a store wallet transaction type to the matching input type for the BEATCOINS, REVENUE and
 * PROMO kinds; any other kind maps to null.
 */
package com.galvoto.studio.creation.wallet.extensions

import com.galvoto.type.WalletTxType as WalletInputTxType
import com.galvoto.wallet.store.WalletTxType as StoreWalletTxType

fun StoreWalletTxType.getWalletInput(): WalletInputTxType? =
    when(this) {
        StoreWalletTxType.BEATCOINS -> WalletInputTxType.BEATCOINS
        StoreWalletTxType.REVENUE -> WalletInputTxType.REVENUE
        StoreWalletTxType.PROMO -> WalletInputTxType.PROMO
        else -> null
    }
