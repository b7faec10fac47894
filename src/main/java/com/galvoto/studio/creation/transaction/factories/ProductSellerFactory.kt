/*
 * Maps an optional item-seller API record to a ProductSeller, and returns null when the record is
 * null.
 */
package com.galvoto.studio.creation.transaction.factories

import com.galvoto.api.transactions.models.TransactionAPI
import com.galvoto.transactions.models.ProductSeller

class ProductSellerFactory {
    companion object {
        fun initWith(sellerAPI: TransactionAPI.ItemSellerAPI?) : ProductSeller? {
            return if (sellerAPI != null) {
                // The id and name pass through unchanged, while a missing type or permalink
                // becomes an empty string.
                ProductSeller(
                    sellerAPI.id,
                    sellerAPI.name,
                    sellerAPI.type ?: "",
                    sellerAPI.permalink ?: ""
                )
            } else {
                null
            }
        }
    }
}
