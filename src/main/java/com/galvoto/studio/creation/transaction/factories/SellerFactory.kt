/*
 * Converts the API's seller record into a Seller. initWith throws ParsingException on null input,
 * and initWithSafe runs that same conversion through AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.transaction.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.transactions.models.TransactionAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.musician.Profile
import com.galvoto.transactions.models.Seller

class SellerFactory {
    companion object {

        @Throws(ParsingException::class)
        fun initWith(sellerAPI: TransactionAPI.SellerAPI?) : Seller
        {

            // A null input is rejected before any field is read.
            val sApi = sellerAPI ?: throw ParsingException.decodingException("$sellerAPI", "sellerAPI is Null")

            // Arguments are positional: email, name and id, then the profile converted by
            // Profile.initWith.
            return Seller(
                sApi.email,
                sApi.name,
                sApi.id,
                Profile.initWith(sApi.profile)

            )
        }

        /**
         * This mirrors CustomerAccountFactory.initWithSafe, wrapping the strict initWith in the
         * logging helper.
         */
        fun initWithSafe(sellerAPI: TransactionAPI.SellerAPI?) : Seller =
            AnalyticsManager.runSafelyAndLog <Seller>{ com.galvoto.studio.creation.transaction.factories.SellerFactory.initWith(sellerAPI) }
        }
}
