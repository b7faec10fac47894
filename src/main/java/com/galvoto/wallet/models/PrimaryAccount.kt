package com.galvoto.wallet.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.galvoto.global.R
import kotlinx.parcelize.Parcelize

/**
 * The payout account withdrawals go to: its label and its type (PayPal, Stripe or a bank
 * account).
 */
@Parcelize
data class PrimaryAccount(
    val id: String?,
    val label: String,
    val type: String?
) : Parcelable {
    @DrawableRes
    fun getAccountTypeIconRes(): Int {
        val type = type.orEmpty()
        return when {
            type.contains("PAYPAL") -> R.drawable.ic_paypal_40
            type.contains("STRIPE") -> R.drawable.ic_stripe_40
            else -> R.drawable.ic_bank_credit_40
        }
    }
}
