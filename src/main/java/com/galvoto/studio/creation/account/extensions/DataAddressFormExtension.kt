/*
 * Builds GraphQL inputs from an address form: the full address, the address types it applies to,
 * the flags for accepted billing terms, and a reduced city and country address. Each function
 * reads the form's field values at call time and does not change the form.
 */
package com.galvoto.studio.creation.account.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.auth.AccountType
import com.galvoto.models.location.Country
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.studio.creation.onboarding.extensions.buyerType
import com.galvoto.type.AddressInput
import com.galvoto.type.AddressType
import com.galvoto.type.BuyerType
import com.galvoto.type.ExposedAccountBillingTermsAndConditionsInput

internal fun DataAddressForm.getAddressInput(): AddressInput {
    return AddressInput(
        firstName = Optional.presentIfNotNull(this.firstNameDataInputForm.value),
        lastName = Optional.presentIfNotNull(this.lastNameDataInputForm.value),
        street1 = Optional.presentIfNotNull(this.streetAddress1DataInputForm.value),
        street2 = Optional.presentIfNotNull(this.streetAddress2DataInputForm.value),
        phone = Optional.presentIfNotNull(this.phoneNumberDataInputForm.value),
        postalCode = Optional.presentIfNotNull(this.codeDataInputForm.value),
        region = Optional.presentIfNotNull(this.regionDataInputForm.value),
        city = Optional.presentIfNotNull(this.cityDataInputForm.value),
        country = Optional.presentIfNotNull(this.countryDataSelectItemForm.selected.firstOrNull()?.let { selectable ->
            return@let (selectable.data as Country?)?.iso
        }),
        buyerType = Optional.presentIfNotNull(this.getAccountTypeDataRadioGroupForm()?.getSelected()?.buyerType ?: BuyerType.INDIVIDUAL),
        vatNumber = if (this.getAccountTypeDataRadioGroupForm()?.getSelected() == AccountType.BUSINESS) Optional.presentIfNotNull(this.vatNumberDataInputForm.dataInputEditForm.value) else Optional.presentIfNotNull(
            null
        ),
        companyName = if (this.getAccountTypeDataRadioGroupForm()?.getSelected() == AccountType.BUSINESS) Optional.presentIfNotNull(this.companyNameDataInputForm.dataInputEditForm.value) else Optional.presentIfNotNull(
            null
        ),
    )
}

internal fun DataAddressForm.getAddressTypes(): List<AddressType> {
    // A checked same-address box makes one address serve as both billing and shipping; otherwise
    // the list holds only the form's own type.
    return if (this.isSameAddress.isChecked) {
        listOf(
            AddressType.BILLING,
            AddressType.SHIPPING
        )
    } else {
        when (addressType) {
            DataAddressForm.Type.SHIPPING -> listOf(
                AddressType.SHIPPING
            )
            DataAddressForm.Type.BILLING -> listOf(
                AddressType.BILLING
            )
        }
    }
}

internal fun DataAddressForm.getTermsAndConditionsInput(): ExposedAccountBillingTermsAndConditionsInput {
    return ExposedAccountBillingTermsAndConditionsInput(
        acceptDsaCommitment = Optional.presentIfNotNull(termsAcceptanceDataCheckboxForm.isChecked),
        isBeneficialLegalRepresentative = Optional.presentIfNotNull(legalRepresentativeDataCheckboxForm.isChecked),
        isBeneficialOwnerOfBusiness = Optional.presentIfNotNull(beneficialOwnerDataCheckboxForm.isChecked)
    )
}

/**
 * Only city and country are filled and every other field is Absent. The country uses the same
 * first-selection rule as getAddressInput.
 */
internal fun DataAddressForm.getAddressSanctioned(): AddressInput {
    return AddressInput(
        city = Optional.presentIfNotNull(cityDataInputForm.value),
        country = Optional.presentIfNotNull(this.countryDataSelectItemForm.selected.firstOrNull()?.let { selectable ->
            return@let (selectable.data as Country?)?.iso
        }),
    )
}
