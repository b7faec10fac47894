/*
 * Decodes a CountryFragment into a Country. initWith throws on a null fragment without logging,
 * and initWithSafe wraps it in AnalyticsManager.runSafely.
 */
package com.galvoto.studio.creation.models.factories.location

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.CountryFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.location.Country

class CountryFactory {
    companion object {

        const val TAG = "COUNTRY"

        /**
         * Uses runSafely, not the runSafelyAndLog used by AddressFactory, and callers must handle
         * a null Country.
         */
        fun initWithSafe(countryFragment: CountryFragment?): Country? {
            return AnalyticsManager.runSafely {
                initWith(countryFragment)
            }
        }
        fun initWith(countryFragment: CountryFragment?): Country {

            // Uses decodingExceptionWithNoLog, unlike the other factories' decodingException.
            val countryFragment = countryFragment ?: throw ParsingException.decodingExceptionWithNoLog(countryFragment.toString(), "countryFragment is Null")

            // The id becomes a string, and missing currency, iso and name become empty strings.
            // The flag URLs pass through unchanged, and a missing phonecode becomes -1.
            return Country(countryFragment.id.toString(),
                countryFragment.currency ?: "",
                countryFragment.flagSmallUrl,
                countryFragment.flagMediumUrl,
                countryFragment.flagLargeUrl,
                countryFragment.iso ?: "",
                countryFragment.name ?: "",
                countryFragment.phonecode ?: -1)
        }
    }
}
