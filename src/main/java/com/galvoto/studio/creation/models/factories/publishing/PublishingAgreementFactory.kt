/*
 * Maps a PublishingDealFragment into PublishingAgreementData, the app's model of a publishing deal
 * and its onboarding state. Plain fields are copied straight across, booleans the model needs
 * non-null default to false, and lists drop null entries and default to empty. Nested parts go to
 * other factories: phone, address through its safe variant, other-publisher management type,
 * agreement status, and ID images through AvatarFactory.initWithSafe. A null fragment throws
 * ParsingException.
 */
package com.galvoto.studio.creation.models.factories.publishing

import com.galvoto.fragment.PublishingDealFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.publishing.IncompleteReasonsType
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.models.publishing.PublishingOnBoardingStep
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.studio.creation.models.factories.account.PhoneNumberFactory
import com.galvoto.studio.creation.models.factories.images.AvatarFactory

class PublishingAgreementFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(agreementFragment: PublishingDealFragment?): PublishingAgreementData {
            // This uses decodingException rather than the NoLog variant that the address factory
            // uses. The message argument is toString() of null, the text "null".
            if (agreementFragment == null) throw ParsingException.decodingException(
                agreementFragment.toString(),
                "agreementFragment is Null"
            )

            // Onboarding step and garsavex status are passed by enum name, so a missing value
            // reaches their initWith as null. The error field becomes reasonToTerminateOnboarding.
            // incompleteReasons and idImages use mapNotNull on the converted value, so any entry
            // whose converter returns null is dropped. For example, three image fragments with one
            // that cannot be converted give a list of two.
            return PublishingAgreementData(
                applyForPartner = agreementFragment.applyForPartner ?: false,
                ipiNumber = agreementFragment.ipiNumber,
                society = agreementFragment.society?.rawValue,
                firstName = agreementFragment.firstName,
                lastName = agreementFragment.lastName,
                birthDate = agreementFragment.birthDate,
                citizenship = agreementFragment.citizenship?.rawValue,
                email = agreementFragment.email,
                phone = PhoneNumberFactory.initWith(agreementFragment.phone?.phoneFragment),
                idNumber = agreementFragment.idNumber,
                address = PublishingAddressFactory.initWithSafe(agreementFragment.address?.publishingAddressFragment),
                professionalName = agreementFragment.professionalName,

                hasAnotherPublisher = agreementFragment.hasAnotherPublisher,
                otherPublisherName = agreementFragment.otherPublisherName,
                otherPublisherEndDate = agreementFragment.otherPublisherEndDate,
                otherPublisherManagementType = PublisherManagementTypeFactory.initWith(agreementFragment.otherPublisherManagementType),

                hasExclusionCountries = agreementFragment.hasExclusionCountries,
                exclusionCountries = agreementFragment.exclusionCountries?.mapNotNull { it } ?: listOf(),

                onlineProfiles = agreementFragment.onlineProfiles?.mapNotNull { it } ?: listOf(),

                partnerNotifications = agreementFragment.partnerNotifications,

                hasProPublishingEntity = agreementFragment.hasProPublishingEntity,
                proPublishingEntityName = agreementFragment.proPublishingEntityName,
                proPublishingEntityIpi = agreementFragment.proPublishingEntityIpi,

                hasLegalBusinessOwnerOfProBusiness = agreementFragment.hasLegalBusinessOwnerOfProBusiness,
                legalBusinessEntityName = agreementFragment.legalBusinessEntityName,

                id = agreementFragment.id,

                identityConsent = agreementFragment.identityConsent ?: false,

                onboardingStep = PublishingOnBoardingStep.initWith(agreementFragment.onboardingStep?.name),
                agreementStatus = agreementFragment.status.let { AgreementStatusFactory.initWith(it) },
                garsavexStatus = GarsavexStatusType.initWith(agreementFragment.garsavexStatus?.name),

                incompleteReasons = agreementFragment.incompleteReasons?.mapNotNull { IncompleteReasonsType.initWith(it) } ?: listOf(),

                partnerContractUrl = agreementFragment.partnerContractUrl,

                contractUrl = agreementFragment.partnerContractUrl,

                partnerContractSigned = agreementFragment.partnerContractSigned,

                contractSigned = agreementFragment.contractSigned,

                reasonToTerminateOnboarding = agreementFragment.error,

                idImages = agreementFragment.idImagesV2?.mapNotNull { AvatarFactory.initWithSafe(it?.artworkFileFragment) } ?: listOf(),

                isOfacTerminated = agreementFragment.isOfacTerminated ?: false

            )
        }
    }
}
