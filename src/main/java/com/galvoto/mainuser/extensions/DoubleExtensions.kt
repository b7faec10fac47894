package com.galvoto.mainuser.extensions

import java.text.NumberFormat
import java.util.Currency

/**
 * A null receiver returns the plain string "0", not a zero formatted in the currency.
 */
fun Double?.toMoneyFormatCurrency(
    applyRate: Boolean = true,
    currencyCode: String? = null
): String {
    return try {
        val finalCode = currencyCode ?: "USD"
        val priceToShow = this ?: 0.0
        val currency = Currency.getInstance(finalCode)

        val format = NumberFormat.getCurrencyInstance().apply {
            this.currency = currency
            this.isGroupingUsed = true
            this.minimumFractionDigits = 0
            this.maximumFractionDigits = 2
        }
        this?.let { format.format(priceToShow) } ?: "0"
    } catch (ex: Exception) {
        // An unknown currency code makes getInstance throw; the raw number is then returned, or
        // "null" for a null receiver.
        this.toString()
    }
}
