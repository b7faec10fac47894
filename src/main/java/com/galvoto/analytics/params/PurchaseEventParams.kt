/*
 * Holds purchase totals and cart items and builds two analytics Bundles from them: a purchase
 * bundle tagged with a caller-given transaction id, and a checkout-start bundle carrying only
 * value, currency and items. Both rebuild the items list by calling getCartItemFirebaseBundle on
 * each CartEventParams.
 */
package com.galvoto.analytics.params

import android.os.Bundle
import android.os.Parcelable
import com.galvoto.global.extensions.toArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
class PurchaseEventParams(
    val price: Double,
    val tax: Double,
    val discount: Double,
    private val totalItem: Int,
    val gross: Double,
    private val cartItemsEvent: List<CartEventParams>,
    val currency: String = "USD"
) : Parcelable {

    fun getPurchaseFirebaseBundle(transactionId: String): Bundle {
        val items = cartItemsEvent.map { it.getCartItemFirebaseBundle() }.toArrayList()
        return Bundle().apply {
            // item_count comes from the stored totalItem, not from cartItemsEvent.size, so the two
            // can differ.
            putInt("item_count", totalItem)
            putDouble("total_gross", gross)
            putDouble("value", price)
            putString("currency", currency)
            putString("transaction_id", transactionId)
            putDouble("tax", tax)
            putDouble("discount", discount)
            putParcelableArrayList("items", items)
        }
    }

    fun getStartCheckoutFirebaseBundle(): Bundle {
        val items = cartItemsEvent.map { it.getCartItemFirebaseBundle() }.toArrayList()
        return Bundle().apply {
            putDouble("value", price)
            putString("currency", currency)
            putParcelableArrayList("items", items)
        }
    }
}
