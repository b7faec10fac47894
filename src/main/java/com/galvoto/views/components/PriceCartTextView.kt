/*
 * Price label for cart screens that shows the formatted price when one is given, and otherwise a
 * fixed in-cart or make-offer label from the translation strings.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class PriceCartTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): PriceCurrencyTextView(context, attrs) {

    fun setPriceCart(price: Double?, isOffer: Boolean, rxDisposer: RxDisposer, isInCart: Boolean? = false) {

        // Visibility depends on having a price or being an offer, so a null price with isOffer
        // false still sets a label but passes false here.
        changeVisibility(this, (price != null || isOffer))
        if (price != null) {

            setPrice(price, rxDisposer, isInCart)

        } else {

            // isInCart is nullable, and == true treats null like false, so null selects the
            // make-offer label.
            text = if (isInCart == true) idToString(R.string.lb_in_cart, context) else
                idToString(R.string.lb_make_offer, context)

            // Clears the stored parent price so no earlier value stays behind the label text.
            resetPrice()
        }
    }

}
