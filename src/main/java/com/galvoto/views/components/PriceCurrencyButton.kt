/*
 * Button that holds a price from a DataCurrencyButton and hands it to a caller-supplied action
 * when tapped. setPrice stores the price and label text, and setPriceAction registers the
 * callback. onClick reads the stored price, so a tap after resetPrice or clearAll passes null to
 * the action.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galvoto.views.components.basic.GalvoToButton
import com.galvoto.views.models.DataCurrencyButton

class PriceCurrencyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): GalvoToButton(context, attrs), View.OnClickListener {

    /**
     * Last price from setPrice; null until set, after a reset, or when the model or its price is
     * null.
     */
    private var itemPrice: Double? = null
    private var updateLabelAction: (() -> Unit)? = null

    private var priceAction: ((price: Double?) -> Unit)? = null

    init {
        // The button is its own click listener, so taps go through onClick below.
        setOnClickListener(this)
    }

    fun setPrice(dataCurrencyButton: DataCurrencyButton?, rxDisposer: RxDisposer, updateLabelAction: (() -> Unit)? = null) {

        this.updateLabelAction = updateLabelAction
        itemPrice = dataCurrencyButton?.price

        // A null model or null label sets the text to null.
        text = dataCurrencyButton?.titleLabel?.getLabelBasic(context)
    }

    fun setPriceAction(priceAction: ((price: Double?) -> Unit)? = null) {
        this.priceAction = priceAction
    }

    private fun updateCurrency(rxDisposer: RxDisposer) {

        // TODO("Implement the behavior in case of the layout will use a currency field.")
    }

    fun clearCurrencyObservable() {
    }

    fun clearAll() {

        resetPrice()

    }

    fun resetPrice() {
        itemPrice = null
    }

    override fun onClick(v: View?) {
        // Does nothing until an action has been set.
        priceAction?.let { it(itemPrice) }
    }
}
