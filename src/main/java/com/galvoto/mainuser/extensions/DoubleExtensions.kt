package com.galvoto.mainuser.extensions

import java.text.NumberFormat
import java.util.Currency

/**
 * A null receiver returns the plain string "0", not a zero formatted in the currency. With
 * [roundUp] the amount is rounded up to whole units and shown without decimals (12.10 -> 13).
 */
fun Double?.toMoneyFormatCurrency(
    applyRate: Boolean = true,
    currencyCode: String? = null,
    roundUp: Boolean = false
): String {
    return try {
        val finalCode = currencyCode ?: "USD"
        val priceToShow = (this ?: 0.0).let { if (roundUp) kotlin.math.ceil(it) else it }
        val currency = Currency.getInstance(finalCode)

        val format = NumberFormat.getCurrencyInstance().apply {
            this.currency = currency
            this.isGroupingUsed = true
            this.minimumFractionDigits = 0
            this.maximumFractionDigits = if (roundUp) 0 else 2
        }
        this?.let { format.format(priceToShow) } ?: "0"
    } catch (ex: Exception) {
        // An unknown currency code makes getInstance throw; the raw number is then returned, or
        // "null" for a null receiver.
        this.toString()
    }
}
