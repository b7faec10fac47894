/*
 * Holds one country for the multi-country picker, with its selected and enabled flags, identified
 * by its iso code.
 */
package com.galvoto.countries.models

import com.galvoto.fragments.interfaces.MultiPickerInterface
import com.galvoto.models.location.Country

class MultiCountryData(
    @get:JvmName("countryValue") val country: Country,
    override var isSelected: Boolean = false,
    var isEnabled: Boolean = true
) : MultiPickerInterface {
    override var identifiable: String = country.iso

    fun getCountry(): Country = country
}
