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
 * hasAnotherPublisher and writtenEntity use presentIfNotNull and ignore the IMRO choice. Every
 * other field goes through returnOptionalOrAbsent with a condition as its first argument.
 */
fun WriterInformationForm.getDealInput(): ExposedPublishingDealInput {
    // IMRO gates hasExclusionCountries, profileUrls and hasPartnerNotifications. country needs
    // both IMRO and the exclusion box. Non-IMRO gates the mechanical, PRO business and PRO entity
    // fields. Publisher fields follow hasAnotherPublisherChecked.
    return ExposedPublishingDealInput(
        hasExclusionCountries = returnOptionalOrAbsent(
            isIMROChecked(),
            hasExclusionCountriesChecked()
        ),
        country = returnOptionalOrAbsent(
            isIMROChecked() && hasExclusionCountriesChecked(),
            coverageExcludedCountriesDataSelectForm
                .selected
                .map { it.data.iso }
        ),
        hasAnotherPublisher = Optional.presentIfNotNull(hasAnotherPublisherChecked()),
        otherPublisherAgreementEndDate = returnOptionalOrAbsent(
            hasAnotherPublisherChecked(),
            otherPublisherAgreementEndDatePickerForm
                .dataDateSelectorForm
                .currentDate
        ),
        otherPublisherManagementType = returnOptionalOrAbsent(hasAnotherPublisherChecked(), managementType.getPublisherManagementTypeGraphql()),
        otherPublisherName = returnOptionalOrAbsent(
            hasAnotherPublisherChecked(),
            otherPublisherNameInputForm
                .sanitizedValue
        ),
        mechanicalEntity = returnOptionalOrAbsent(
            !isIMROChecked() && hasProPublishingEntity(),
            businessEntityDataNameInputForm
                .sanitizedValue
        ),
        mechanicalIpi = returnOptionalOrAbsent(
            !isIMROChecked() && hasProPublishingEntity(),
            businessEntityDataIpiInputForm
                .sanitizedValue
        ),
        proBusinessLegalName = returnOptionalOrAbsent(
            !isIMROChecked() && hasLegalBusinessOwnerOfProBusiness(),
            businessProLegalNameDataInputForm
                .sanitizedValue
        ),
        profileUrls = returnOptionalOrAbsent(
            isIMROChecked(),
            onlineProfileMultiDataForm
                .items
        ),
        writtenEntity = Optional.presentIfNotNull(
            professionalInputForm
                .sanitizedValue
        ),
        hasProBusiness = returnOptionalOrAbsent(!isIMROChecked(), hasLegalBusinessOwnerOfProBusiness()),
        hasProEntity = returnOptionalOrAbsent(!isIMROChecked(), hasProPublishingEntity()),
        hasPartnerNotifications = returnOptionalOrAbsent(isIMROChecked(), hasPartnerNotificationsChecked())
    )
}

/**
 * The when is exhaustive, so a new PublisherManagementType must be mapped here to compile.
 */
private fun PublisherManagementType.getPublisherManagementTypeGraphql(): ApolloGraphqlPublisherManagementType =
    when (this) {
        PublisherManagementType.ADMINISTRATION -> ApolloGraphqlPublisherManagementType.ADMINISTRATION
        PublisherManagementType.CO_PUBLISHING -> ApolloGraphqlPublisherManagementType.CO_PUBLISHING
    }

/**
 * safeValueOf yields UNKNOWN__ for a key the schema enum does not list, rather than throwing.
 */
fun ProSociety.getPerformanceSociety(): PerformanceSociety =
    PerformanceSociety.safeValueOf(key)
