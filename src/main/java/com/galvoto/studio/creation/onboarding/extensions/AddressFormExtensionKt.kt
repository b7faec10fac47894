/*
 * Builds the GraphQL AddressInput from a publishing address form. Each text field takes its
 * sanitized value and is wrapped with Optional.presentIfNotNull, so a null value goes out as
 * Absent. Country is the ISO code of the selected country, while tax residency depends on the IMRO
 * flag.
 */
package com.galvoto.studio.creation.onboarding.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.api.extensions.returnOptionalOrAbsent
import com.galvoto.models.location.Country
import com.galvoto.onboarding.publishing.models.PublishingAddressForm
import com.galvoto.studio.creation.models.requestextensions.location.getCountryCode
import com.galvoto.type.AddressInput

fun PublishingAddressForm.getAddressInput() = AddressInput(
    city = Optional.presentIfNotNull(
        value = cityDataInputForm.sanitizedValue
    ),
    country = Optional.presentIfNotNull(
        value = countryDataSelectItemForm.selected.firstOrNull()?.data?.let {
            // Only the first selected item counts. An empty selection or null data makes the chain
            // yield null, so country is sent Absent.
            it.iso
        }
    ),
    postalCode = Optional.presentIfNotNull(
        value = codeDataInputForm.sanitizedValue
    ),
    region = Optional.presentIfNotNull(
        value = regionDataInputForm.sanitizedValue
    ),
    street1 = Optional.presentIfNotNull(
        value = streetAddress1DataInputForm.sanitizedValue
    ),
    street2 = Optional.presentIfNotNull(
        value = streetAddress2DataInputForm.sanitizedValue
    ),
    taxResidency = isIMROChecked.returnOptionalOrAbsent(
        value = taxDataSelectItemForm.selected.firstOrNull()?.data?.let {
            // taxResidency comes from the tax selection's country code name, not from the country select.
            // returnOptionalOrAbsent decides, using isIMROChecked, whether it is sent.
            it.getCountryCode().name
        })
)
