/*
 * Builds a Merchandise from the API's merchandise record, passing its Printful order id, status,
 * estimated fulfillment and seller id unchanged.
 */
package com.galvoto.studio.creation.transaction.factories

import com.galvoto.api.transactions.models.TransactionAPI
import com.galvoto.transactions.models.Merchandise

class MerchandiseFactory {
    companion object {
        fun initWith(merchandiseAPI: TransactionAPI.MerchandiseAPI): Merchandise {
            // Arguments are positional, so their order must match Merchandise's constructor.
            return Merchandise (
                    merchandiseAPI.printfulOrderId,
                    merchandiseAPI.status,
                    merchandiseAPI.estimatedFulfillment,
                    merchandiseAPI.sellerId
            )

        }
    }
}
