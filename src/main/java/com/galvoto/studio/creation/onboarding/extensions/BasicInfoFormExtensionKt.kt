package com.galvoto.studio.creation.onboarding.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.location.Country
import com.galvoto.onboarding.publishing.models.BasicInfoForm
import com.galvoto.studio.creation.models.requestextensions.location.getCountryCode
import com.galvoto.studio.creation.models.requestextensions.location.getCountryInput
import com.galvoto.type.ExposedPublishingDealInput
import com.galvoto.type.PhoneNumberInput

import java.util.Date

/**
 * isIMROChecked splits the fields. When it is true, email, date of birth and phone are sent and
 * idNumber (SSN or passport) is Absent. When it is false, only idNumber of those four is sent. Names and
 * citizenship are sent either way.
 */
fun BasicInfoForm.getDealInput(): ExposedPublishingDealInput {
    return ExposedPublishingDealInput(
        firstName = Optional.presentIfNotNull(value = firstNameDataInputForm.sanitizedValue),
        lastName = Optional.presentIfNotNull(value = lastNameDataInputForm.sanitizedValue),
        citizenship = Optional.presentIfNotNull(
            value = citizenshipDataSelectItemForm.selected.firstOrNull()?.data?.let {
                // A null or empty citizenship selection sends Absent. Selected data that is not a
                // Country throws on the cast.
                it.getCountryCode()
            }
        ),
        email = if (isIMROChecked) {
            Optional.presentIfNotNull(value = emailDataInputForm.sanitizedValue)
        } else {
            Optional.Absent
        },
        idNumber = if (!isIMROChecked) {
            Optional.presentIfNotNull(value = ssnOrIdDataInputForm.sanitizedValue)
        } else {
            Optional.Absent
        },
        birthDate = if (isIMROChecked) {
            // With no picked date, Absent is sent.
            Optional.presentIfNotNull(value = dateOfBirthPickerForm.dataDateSelectorForm.currentDate)
        } else {
            Optional.Absent
        },
        phone = if (isIMROChecked) {
            Optional.presentIfNotNull(
                value = PhoneNumberInput(
                    localNumber = Optional.presentIfNotNull(value = phoneNumberInputForm.phoneNumberString),
                    fullNumber = Optional.presentIfNotNull(value = phoneNumberInputForm.fullNumber),
                    country = Optional.presentIfNotNull(value = phoneNumberInputForm.selectedCountry?.getCountryInput()),
                    countryCode = Optional.presentIfNotNull(value = phoneNumberInputForm.selectedCountry?.iso)
                )
            )
        } else {
            Optional.Absent
        }
    )
}
