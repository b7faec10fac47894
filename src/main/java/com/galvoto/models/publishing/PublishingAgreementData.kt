package com.galvoto.models.publishing

import com.galvoto.models.auth.PhoneNumber
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.models.images.Avatar
import java.util.Date

/**
 * The user's publishing (songwriting) agreement as the onboarding and settings screens show it.
 */
class PublishingAgreementData(
    val applyForPartner: Boolean = false,
    val ipiNumber: String? = null,
    val society: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: Date? = null,
    val citizenship: String? = null,
    val email: String? = null,
    val phone: PhoneNumber? = null,
    val idNumber: String? = null,
    val address: PublishingAddress? = null,
    val professionalName: String? = null,
    val hasAnotherPublisher: Boolean? = null,
    val otherPublisherName: String? = null,
    val otherPublisherEndDate: Date? = null,
    val otherPublisherManagementType: PublisherManagementType? = null,
    val hasExclusionCountries: Boolean? = null,
    val exclusionCountries: List<String>? = null,
    val onlineProfiles: List<String>? = null,
    val partnerNotifications: Boolean? = null,
    val hasProPublishingEntity: Boolean? = null,
    val proPublishingEntityName: String? = null,
    val proPublishingEntityIpi: String? = null,
    val hasLegalBusinessOwnerOfProBusiness: Boolean? = null,
    val legalBusinessEntityName: String? = null,
    val id: String? = null,
    val identityConsent: Boolean = false,
    onboardingStep: PublishingOnBoardingStep = PublishingOnBoardingStep.NOT_STARTED,
    agreementStatus: AgreementStatus = AgreementStatus.UNKNOWN,
    val garsavexStatus: GarsavexStatusType? = null,
    val incompleteReasons: List<IncompleteReasonsType>? = null,
    partnerContractUrl: String? = null,
    contractUrl: String? = null,
    partnerContractSigned: Boolean? = null,
    contractSigned: Boolean? = null,
    val reasonToTerminateOnboarding: String? = null,
    idImages: List<Avatar> = emptyList(),
    val isOfacTerminated: Boolean = false
) {
    var onBoardingStep: PublishingOnBoardingStep = onboardingStep

    val status: AgreementStatus = agreementStatus

    /** The partner (IMRO) agreement to sign, and whether it is signed. */
    val imroAgremmentUrl: String? = partnerContractUrl
    val imroAgremmentSigned: Boolean? = partnerContractSigned

    /** The publishing agreement to sign, and whether it is signed. */
    val agreementUrl: String? = contractUrl
    val agreementSigned: Boolean? = contractSigned

    /** Images of the identity document. */
    val images: List<Avatar> = idImages

    /** The writer applied through the partner society (IMRO): its writer section is not asked. */
    val isToUseIMRO: Boolean
        get() = applyForPartner

    /** Why the agreement was rejected or the onboarding ended, as the server gave it. */
    val error: String?
        get() = reasonToTerminateOnboarding
}
