/*
 * Open text view that shows a price as a money string, or a fixed in-cart label, and remembers the
 * last price it was given. PriceCartTextView extends it and relies on setPrice and resetPrice.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import com.galvoto.global.extensions.idToString
import com.galvoto.mainuser.extensions.toMoneyFormatCurrency
import com.galvoto.translations.R
import com.galvoto.views.components.basic.GalvoToTextView

open class PriceCurrencyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): GalvoToTextView(context, attrs) {

    private var itemPrice: Double? = null

    fun setPrice(price: Double?, rxDisposer: RxDisposer, isInCart: Boolean? = false) {

        itemPrice = price

        // The in-cart label wins whenever isInCart is true, and null counts as false. The price is
        // stored above even when the label hides it.
        text = if (isInCart == true) idToString(R.string.lb_in_cart, context) else price.toMoneyFormatCurrency()

        updateCurrency(isInCart, rxDisposer)
    }

    private fun updateCurrency(isInCart: Boolean? = false, rxDisposer: RxDisposer) {
        // TODO("Implement the behavior in case of the layout will use a currency field.")
    }

    fun clearCurrencyObservable() {
    }

    fun clearAll() {

        resetPrice()

    }

    fun resetPrice() {
        // Clears only the stored price; the displayed text stays as it was.
        itemPrice = null
    }
}
