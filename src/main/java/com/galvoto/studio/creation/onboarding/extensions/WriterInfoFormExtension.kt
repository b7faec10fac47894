/*
 * Turns the writer information form into the publishing deal input for the API. It also maps the
 * domain publisher management type and PRO society to their Apollo types. Every argument of the
 * input constructor is computed before returnOptionalOrAbsent sees its condition. So
 * getManagementType() and every form read run even when their field ends up absent. Results
 * reflect the form state at the moment getDealInput is called.
 */
package com.galvoto.studio.creation.onboarding.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.api.extensions.returnOptionalOrAbsent
import com.galvoto.models.auth.ProSociety
import com.galvoto.models.publishing.PublisherManagementType
import com.galvoto.onboarding.publishing.models.WriterInformationForm
import com.galvoto.type.ExposedPublishingDealInput
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.PublisherManagementType as ApolloGraphqlPublisherManagementType

/**
 * hasAnotherPublisher and professionalName use presentIfNotNull and ignore the IMRO choice. Every
 * other field goes through returnOptionalOrAbsent with a condition as its first argument.
 */
fun WriterInformationForm.getDealInput(): ExposedPublishingDealInput {
    // IMRO gates hasExclusionCountries, onlineProfiles and partnerNotifications. exclusionCountries needs
    // both IMRO and the exclusion box. Non-IMRO gates the mechanical, PRO business and PRO entity
    // fields. Publisher fields follow hasAnotherPublisherChecked.
    return ExposedPublishingDealInput(
        hasExclusionCountries = isIMROChecked.returnOptionalOrAbsent(
            hasExclusionCountriesChecked()),
        exclusionCountries = (isIMROChecked && hasExclusionCountriesChecked()).returnOptionalOrAbsent(
            coverageExcludedCountriesDataSelectForm
                .selected
                .map { it.data.iso }),
        hasAnotherPublisher = Optional.presentIfNotNull(hasAnotherPublisherChecked()),
        otherPublisherEndDate = hasAnotherPublisherChecked().returnOptionalOrAbsent(
            otherPublisherAgreementEndDatePickerForm
                .dataDateSelectorForm
                .currentDate),
        otherPublisherManagementType = hasAnotherPublisherChecked().returnOptionalOrAbsent(getManagementType().getPublisherManagementTypeGraphql()),
        otherPublisherName = hasAnotherPublisherChecked().returnOptionalOrAbsent(
            otherPublisherNameInputForm
                .sanitizedValue),
        proPublishingEntityName = (!isIMROChecked && hasProPublishingEntity()).returnOptionalOrAbsent(
            businessEntityDataNameInputForm
                .sanitizedValue),
        proPublishingEntityIpi = (!isIMROChecked && hasProPublishingEntity()).returnOptionalOrAbsent(
            businessEntityDataIpiInputForm
                .sanitizedValue),
        legalBusinessEntityName = (!isIMROChecked && hasLegalBusinessOwnerOfProBusiness()).returnOptionalOrAbsent(
            businessProLegalNameDataInputForm
                .sanitizedValue),
        onlineProfiles = isIMROChecked.returnOptionalOrAbsent(
            onlineProfileMultiDataForm
                .items),
        professionalName = Optional.presentIfNotNull(
            professionalInputForm
                .sanitizedValue
        ),
        hasLegalBusinessOwnerOfProBusiness = (!isIMROChecked).returnOptionalOrAbsent(hasLegalBusinessOwnerOfProBusiness()),
        hasProPublishingEntity = (!isIMROChecked).returnOptionalOrAbsent(hasProPublishingEntity()),
        partnerNotifications = isIMROChecked.returnOptionalOrAbsent(hasPartnerNotificationsChecked())
    )
}

/**
 * This private mapping is used only for otherPublisherManagementType. Its exhaustive when forces a
 * new management type to be mapped before the file compiles.
 */
private fun PublisherManagementType.getPublisherManagementTypeGraphql(): ApolloGraphqlPublisherManagementType =
    when (this) {
        PublisherManagementType.ADMINISTRATION -> ApolloGraphqlPublisherManagementType.ADMINISTRATION
        PublisherManagementType.CO_PUBLISHING -> ApolloGraphqlPublisherManagementType.CO_PUBLISHING
    }

/**
 * The society's key is matched against the Apollo raw values. A key with no match yields the
 * generated unknown entry instead of an exception, so callers may receive a value the API does not
 * recognise.
 */
fun ProSociety.getPerformanceSociety(): PerformanceSociety =
    PerformanceSociety.safeValueOf(key)
