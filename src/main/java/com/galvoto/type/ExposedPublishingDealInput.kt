/*
 * Represents one publishing deal as a set of optional values covering identity, contract, partner,
 * other-publisher, society and document details, wrapped in Apollo's Optional type. The single
 * data class holds no logic. Callers build it with named arguments, and only the arguments they
 * name carry a value. Nested values use other input and enum types from the same package, and the
 * list fields may contain null entries.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Each property has three states: Optional.Absent, the default, which leaves the field out;
 * Optional.Present(null), an explicit null; and Optional.Present(value). For example,
 * ExposedPublishingDealInput(contractSigned = Optional.Present(true)) sets one field and leaves
 * every other field Absent. The copy function changes single fields the same way. The generated
 * equals compares every property, so an instance with Absent in a field is not equal to one with
 * Present(null) in that field.
 */
data class ExposedPublishingDealInput(
  val address: Optional<AddressInput?> = Optional.Absent,
  val applyForPartner: Optional<Boolean?> = Optional.Absent,
  val birthDate: Optional<Date?> = Optional.Absent,
  val citizenship: Optional<CountryCode?> = Optional.Absent,
  val contractExpirationDate: Optional<Date?> = Optional.Absent,
  val contractSigned: Optional<Boolean?> = Optional.Absent,
  val contractUrl: Optional<String?> = Optional.Absent,
  val dateAcceptedPartner: Optional<Date?> = Optional.Absent,
  val dateIdentityConset: Optional<Date?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val error: Optional<String?> = Optional.Absent,
  val exclusionCountries: Optional<List<String?>?> = Optional.Absent,
  val expirationRetentionDate: Optional<Date?> = Optional.Absent,
  val extId: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val fullName: Optional<String?> = Optional.Absent,
  val hasAnotherPublisher: Optional<Boolean?> = Optional.Absent,
  val hasExclusionCountries: Optional<Boolean?> = Optional.Absent,
  val hasLegalBusinessOwnerOfProBusiness: Optional<Boolean?> = Optional.Absent,
  val hasProPublishingEntity: Optional<Boolean?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val idImagesV2: Optional<List<ImageFileInput?>?> = Optional.Absent,
  val idNumber: Optional<String?> = Optional.Absent,
  val identityConsent: Optional<Boolean?> = Optional.Absent,
  val ipiNumber: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val legalBusinessEntityName: Optional<String?> = Optional.Absent,
  val letterOfDirection: Optional<DocumentFileInput?> = Optional.Absent,
  val letterOfDirectionRequired: Optional<Boolean?> = Optional.Absent,
  val memberId: Optional<String?> = Optional.Absent,
  val onboardingStep: Optional<ExposedPublishingOnboardingStep?> = Optional.Absent,
  val onlineProfiles: Optional<List<String?>?> = Optional.Absent,
  val otherPublisherEndDate: Optional<Date?> = Optional.Absent,
  val otherPublisherManagementType: Optional<PublisherManagementType?> = Optional.Absent,
  val otherPublisherName: Optional<String?> = Optional.Absent,
  val partnerContractSigned: Optional<Boolean?> = Optional.Absent,
  val partnerContractUrl: Optional<String?> = Optional.Absent,
  val partnerNotifications: Optional<Boolean?> = Optional.Absent,
  val phone: Optional<PhoneNumberInput?> = Optional.Absent,
  val proPublishingEntityIpi: Optional<String?> = Optional.Absent,
  val proPublishingEntityName: Optional<String?> = Optional.Absent,
  val professionalName: Optional<String?> = Optional.Absent,
  val society: Optional<PerformanceSociety?> = Optional.Absent,
  val terminationDocument: Optional<DocumentFileInput?> = Optional.Absent,
  val garsavexStatus: Optional<GarsavexStatus?> = Optional.Absent,
)
