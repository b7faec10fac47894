/*
 * Builds a PhoneNumber from a phone fragment by copying its full number, local number and country
 * code. The nested country fragment is resolved through CountryFactory.initWithSafe.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.fragment.PhoneFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.PhoneNumber
import com.galvoto.studio.creation.models.factories.location.CountryFactory

class PhoneNumberFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(phoneFragment: PhoneFragment?): PhoneNumber? {
            // A null fragment gives null. The country fragment is passed on even when it is null,
            // leaving that case to initWithSafe.
            return if(phoneFragment != null) PhoneNumber(phoneFragment.fullNumber,
                phoneFragment.localNumber,
                phoneFragment.countryCode,
                CountryFactory.initWithSafe(phoneFragment.country?.countryFragment))
            else null
        }
    }
}
