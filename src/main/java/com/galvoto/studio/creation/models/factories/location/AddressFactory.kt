/*
 * Decodes an AddressFragment into an Address. Absent text fields become empty strings and a
 * missing buyer type becomes INDIVIDUAL. initWith throws ParsingException only for a null
 * fragment, and initWithSafe routes the same call through AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.models.factories.location

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.AddressFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.AccountType
import com.galvoto.models.location.Address

class AddressFactory {

    companion object {

        fun initWith(addressFragment: AddressFragment?):Address {

            // Only a null fragment is fatal here; every field below has a fallback except country.
            val addressFragment = addressFragment ?: throw ParsingException.decodingException(addressFragment.toString(), "addressFragment is Null")

            val firstName = addressFragment.firstName ?: ""
            val lastName = addressFragment.lastName ?: ""
            val phone = addressFragment.phone ?: ""
            val companyName = addressFragment.companyName ?: ""
            val street1 = addressFragment.street1 ?: ""
            val street2 = addressFragment.street2 ?: ""
            val region = addressFragment.region ?: ""
            val city = addressFragment.city ?: ""
            // Unlike the other fields, country has no default and is passed through unchanged.
            val country = addressFragment.country
            val postalCode = addressFragment.postalCode ?: ""
            val vatNumber = addressFragment.vatNumber ?: ""

            // The buyer type's raw value goes to AccountType.initWith. A null buyerType, or a null
            // result from initWith, falls back to INDIVIDUAL.
            val accountType = AccountType.initWith(addressFragment.buyerType?.rawValue) ?: AccountType.INDIVIDUAL

            return Address(firstName,
                lastName,
                phone,
                companyName,
                street1,
                street2,
                region,
                city,
                country,
                postalCode,
                vatNumber,
                accountType)
        }

        /**
         * Returns whatever runSafelyAndLog yields for the initWith call, so callers must handle a
         * null Address.
         */
        fun initWithSafe(addressFragment: AddressFragment?):Address? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(addressFragment)
            }
        }
    }
}
