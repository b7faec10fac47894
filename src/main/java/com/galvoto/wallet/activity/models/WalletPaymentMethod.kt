package com.galvoto.wallet.activity.models

import androidx.annotation.StringRes
import com.galvoto.translations.R

/**
 * How a wallet activity was paid; value is the backend's payment method name.
 */
enum class WalletPaymentMethod(val value: String, @StringRes val titleRes: Int) {
    CREDIT_CARD("CREDIT_CARD", R.string.lb_credit_card),
    APPLE_PAY("APPLE_PAY", R.string.lb_apple_pay),
    PAYPAL("PAYPAL", R.string.lb_paypal),
    STRIPE("STRIPE", R.string.lb_stripe),
    BANK_TRANSFER("BANK_TRANSFER", R.string.lb_bank_transfer),
    WALLET("WALLET", R.string.lb_wallet);

    companion object {
        /**
         * A missing or unknown method reads as the wallet balance.
         */
        fun initWith(value: String?): WalletPaymentMethod = values().firstOrNull { it.value == value } ?: WALLET
    }
}
