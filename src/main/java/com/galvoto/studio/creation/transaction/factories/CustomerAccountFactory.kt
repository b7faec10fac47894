/*
 * Converts a customer account from the API into a CustomerAccount. It chooses the account type
 * from the source or the type field, and converts the nested profile. It offers a strict entry
 * point that throws ParsingException and a second one that runs the strict one through
 * AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.transaction.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.transactions.models.CustomerAccountAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.musician.Profile
import com.galvoto.transactions.models.AccountType
import com.galvoto.transactions.models.CustomerAccount

class CustomerAccountFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(customerAccountAPI: CustomerAccountAPI?): CustomerAccount
        {
            // A null input is rejected here, before any field is read, so the code below works
            // with a non-null cAccount.
            val cAccount = customerAccountAPI ?: throw ParsingException.decodingException(
                "$customerAccountAPI", "customerAccountAPI is Null"
            )
            // Accounts coming from Voloco are typed by their source, not by their type field
            val acType = if (customerAccountAPI?.source == "VOLOCO") {
                AccountType.VOLOCO
            } else {
                // Any source other than VOLOCO defers to AccountType.initWith on the raw type
                // value.
                AccountType.initWith(cAccount.type)
            }

            val customerAccount =
          CustomerAccount(
                    id = cAccount.id,
                    accountType = acType,
                    profile = Profile.initWith(cAccount.profile),
                    userName = cAccount.userName,
                    profileUri = cAccount.profileUri,
                )
            return customerAccount
        }

        /**
         * Wraps initWith in AnalyticsManager.runSafelyAndLog. CustomerFactory uses this form for
         * each customer's account.
         */
        fun initWithSafe(customerAccountAPI: CustomerAccountAPI?): CustomerAccount = AnalyticsManager.runSafelyAndLog<CustomerAccount>{initWith(customerAccountAPI)}
    }
}
