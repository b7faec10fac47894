/*
 * Describes one cart item and turns it into analytics Bundles: getCartFirebaseBundle wraps the
 * single-item bundle from getCartItemFirebaseBundle into an items list next to value, currency and
 * source, and PurchaseEventParams reuses the item bundle for each cart entry.
 */
package com.galvoto.analytics.params

import android.os.Bundle
import android.os.Parcelable
import com.galvoto.analytics.models.SourceFeature
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartEventParams(
    val itemId: String,
    val itemName: String,
    val itemCategory: String,
    val price: Double,
    val affiliation: String,
    val currency: String = "USD",
    val quantity: Long = 1L
) : Parcelable {

    /**
     * value is the unit price as is, not multiplied by quantity, so price 5.0 with quantity 2
     * still gives value 5.0.
     */
    fun getCartFirebaseBundle(source: SourceFeature): Bundle {
        val cartItemBundle = listOf(getCartItemFirebaseBundle())
        return Bundle().apply {
            putDouble("value", price)
            putString("currency", currency)
            putString("source", source.value)
            putParcelableArrayList("items", ArrayList(cartItemBundle))
        }
    }

    fun getCartItemFirebaseBundle(): Bundle {
        return Bundle().apply {
            putString("affiliation", affiliation)
            putString("item_id", itemId)
            putString("item_name", itemName)
            putString("item_category", itemCategory)
            putDouble("price", price)
            putLong("quantity", quantity)
        }
    }
}
