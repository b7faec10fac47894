/*
 * Builds the Apollo GraphQL inputs for seller onboarding from the profile and billing form state,
 * reading each field's current value at call time. Most fields go through
 * Optional.presentIfNotNull, so a field the user left null is sent as absent rather than as an
 * explicit null. The billing input adds defaults: individual buyer type and US country. It also
 * leaves VAT number and company name absent unless the selected account type is business. No state
 * is kept between calls, so results reflect the forms only as they are when each function runs.
 */
package com.galvoto.studio.creation.onboarding.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.auth.AccountType
import com.galvoto.onboarding.seller.models.OnBoardingSellerBillingForm
import com.galvoto.onboarding.seller.models.OnBoardingSellerProfileForm
import com.galvoto.studio.creation.account.extensions.network
import com.galvoto.studio.creation.models.requestextensions.file.getImageInput
import com.galvoto.type.AddressInput
import com.galvoto.type.BuyerType
import com.galvoto.type.CountryCode
import com.galvoto.type.ExposedSellerOnboardingBillingInput
import com.galvoto.type.ExposedSellerOnboardingBillingTermsAndConditionsInput
import com.galvoto.type.ExposedSellerOnboardingProfilePersonalDetailsInput
import com.galvoto.type.ExposedSellerOnboardingProfileSocialDetailsInput
import com.galvoto.type.ImageInput

/**
 * A null display name or username becomes absent, so the request omits that key.
 */
fun OnBoardingSellerProfileForm.getPersonalDetailsInput(): ExposedSellerOnboardingProfilePersonalDetailsInput =
    ExposedSellerOnboardingProfilePersonalDetailsInput(
        displayName = Optional.presentIfNotNull(
            displayNameDataInputForm
                .dataInputEditForm
                .value
        ),
        username = Optional.presentIfNotNull(
            usernameDataInputForm
                .dataInputEditForm
                .value
        )
    )

fun OnBoardingSellerProfileForm.getSocialDetailsInput(): ExposedSellerOnboardingProfileSocialDetailsInput {
    // The avatar is built only from a newly picked asset that has a file; with no new asset, or an
    // asset without a file, the avatar is absent.
    val profilePicture: Optional<ImageInput?> = Optional.presentIfNotNull(
        profileDataAvatarForm
            .newAsset
            ?.file
            ?.let { file ->
                file.getImageInput()
            }
    )
    val biography: Optional<String> = Optional.presentIfNotNull(
        biographyDataInputForm
            .dataInputEditForm
            .value
    )
    // The lambda always returns a Pair, so mapNotNull drops nothing. toMap keeps the last link if
    // two entries map to the same network. The result is a non-null map, so this is always
    // present, even when empty.
    val socialProfileLinks = Optional.presentIfNotNull(
        getSocialLinksMap()
            .mapNotNull { (socialMediaNetwork, link) ->
                socialMediaNetwork.network() to link
            }
            .toMap()
    )
    return ExposedSellerOnboardingProfileSocialDetailsInput(
        avatar = profilePicture,
        bio = biography,
        usernamePerSocialNetwork = socialProfileLinks
    )
}

fun OnBoardingSellerBillingForm.getBillingInput(): ExposedSellerOnboardingBillingInput {
    // With nothing selected the fallback is INDIVIDUAL, so buyerType is never absent; a BUSINESS
    // selection maps to BuyerType.BUSINESS through the extension below.
    val buyerType: Optional<BuyerType?> = Optional.presentIfNotNull(
        accountTypeDataRadioGroupForm
            .getSelected()
            ?.buyerType
            ?: BuyerType.INDIVIDUAL
    )
    val firstName: Optional<String?> = Optional.presentIfNotNull(
        firstNameDataInputForm
            .dataInputEditForm
            .value
    )
    val lastName: Optional<String?> = Optional.presentIfNotNull(
        lastNameDataInputForm
            .dataInputEditForm
            .value
    )
    val phone: Optional<String?> = Optional.presentIfNotNull(
        phoneNumberDataInputForm
            .dataInputEditForm
            .value
    )
    val street: Optional<String?> = Optional.presentIfNotNull(
        stressAddressDataInputForm
            .dataInputEditForm
            .value
    )
    val unit: Optional<String?> = Optional.presentIfNotNull(
        addressUnitDataInputForm
            .dataInputEditForm
            .value
    )
    val city: Optional<String?> = Optional.presentIfNotNull(
        cityDataInputForm
            .dataInputEditForm
            .value
    )
    val state: Optional<String?> = Optional.presentIfNotNull(
        stateDataInputForm
            .dataInputEditForm
            .value
    )
    val postalCode: Optional<String> = Optional.presentIfNotNull(
        zipCodeDataInputForm
            .dataInputEditForm
            .value
    )
    // Country is passed without an Optional wrapper. The first selected item's ISO code is used,
    // and with no selection or no ISO the US raw value is used. safeValueOf yields the generated
    // unknown entry for an unmatched code instead of throwing.
    val countryCode = CountryCode.safeValueOf(
        countryDataSelectItemForm
            .selected
            .firstOrNull()
            ?.data
            ?.iso
            ?: CountryCode.US.rawValue
    )
    // Business-only fields stay absent for individual accounts
    val taxIdNumber: Optional<String?> = if (accountTypeDataRadioGroupForm.getSelected() == AccountType.BUSINESS) {
        // getSelected() returning null or any non-business type fails this check, so the VAT
        // number is absent.
        Optional.presentIfNotNull(
            vatNumberDataInputForm
                .dataInputEditForm
                .value
        )
    } else {
        // presentIfNotNull(null) gives Optional.Absent, the same as the empty-field case above.
        Optional.presentIfNotNull(null)
    }
    // This uses the same business check as the VAT number, so a business selection with an empty
    // company field still yields absent.
    val businessName: Optional<String?> = if (accountTypeDataRadioGroupForm.getSelected() == AccountType.BUSINESS) {
        Optional.presentIfNotNull(
            companyNameDataInputForm
                .dataInputEditForm
                .value
        )
    } else {
        Optional.presentIfNotNull(null)
    }
    return ExposedSellerOnboardingBillingInput(
        address = street,
        addressUnit = unit,
        buyerType = buyerType,
        city = city,
        companyName = businessName,
        country = countryCode,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phone,
        state = state,
        vatNumber = taxIdNumber,
        zipCode = postalCode
    )
}

/**
 * The when is exhaustive over AccountType, so adding an entry to the enum will not compile until
 * it is mapped here.
 */
val AccountType.buyerType: BuyerType
    get() = when (this) {
        AccountType.INDIVIDUAL -> BuyerType.INDIVIDUAL
        AccountType.BUSINESS -> BuyerType.BUSINESS
        // The transaction party kinds share this enum; none is a billing choice, so they bill as
        // individuals.
        AccountType.VOLOCO, AccountType.MEMBER, AccountType.GUEST -> BuyerType.INDIVIDUAL
    }

/**
 * Each checkbox's isChecked state is sent directly as the matching terms flag.
 */
fun OnBoardingSellerBillingForm.getTermsAndConditionsInput(): ExposedSellerOnboardingBillingTermsAndConditionsInput =
    ExposedSellerOnboardingBillingTermsAndConditionsInput(
        acceptDsaCommitment = Optional.presentIfNotNull(
            termsAcceptanceDataCheckboxForm
                .isChecked
        ),
        isBeneficialLegalRepresentative = Optional.presentIfNotNull(
            legalRepresentativeDataCheckboxForm
                .isChecked
        ),
        isBeneficialOwnerOfBusiness = Optional.presentIfNotNull(
            beneficialOwnerDataCheckboxForm
                .isChecked
        )
    )

/**
 * Only city and country are set. Unlike getBillingInput, there is no US default and no enum
 * conversion: with no country selected, the raw ISO string is absent.
 */
fun OnBoardingSellerBillingForm.getAddressInput(): AddressInput =
    AddressInput(
        city = Optional.presentIfNotNull(
            cityDataInputForm
                .dataInputEditForm
                .value
        ),
        country = Optional.presentIfNotNull(
            countryDataSelectItemForm
                .selected
                .firstOrNull()
                ?.data
                ?.iso
        ),
    )
