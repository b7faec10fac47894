/*
 * Holds one publishing deal as Apollo fragment data: a flat set of fields for identity, contact,
 * society, other-publisher, exclusion-country and contract details. Three nested types wrap
 * another fragment's data together with a __typename. Every top-level field is nullable, so
 * callers must handle absent values, and the list fields may also hold null entries.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.CountryCode
import com.galvoto.type.ExposedPublishingOnboardingStep
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.PublisherManagementType
import com.galvoto.type.PublishingStatus
import com.galvoto.type.GarsavexStatus
import java.util.Date

/**
 * Implementing Fragment.Data lets Apollo use this class as fragment data; equality and copy come
 * from the data class and cover every field.
 */
data class PublishingDealFragment(
  val idImagesV2: List<IdImagesV2?>?,
  val error: String?,
  val onboardingStep: ExposedPublishingOnboardingStep?,
  val status: PublishingStatus?,
  val applyForPartner: Boolean?,
  val ipiNumber: String?,
  val society: PerformanceSociety?,
  val firstName: String?,
  val lastName: String?,
  val birthDate: Date?,
  val citizenship: CountryCode?,
  val email: String?,
  val phone: Phone?,
  val idNumber: String?,
  val address: Address?,
  val professionalName: String?,
  val hasAnotherPublisher: Boolean?,
  val otherPublisherName: String?,
  val otherPublisherEndDate: Date?,
  val otherPublisherManagementType: PublisherManagementType?,
  val hasExclusionCountries: Boolean?,
  val exclusionCountries: List<String?>?,
  val onlineProfiles: List<String?>?,
  val partnerNotifications: Boolean?,
  val hasProPublishingEntity: Boolean?,
  val proPublishingEntityName: String?,
  val proPublishingEntityIpi: String?,
  val hasLegalBusinessOwnerOfProBusiness: Boolean?,
  val legalBusinessEntityName: String?,
  val id: String?,
  val identityConsent: Boolean?,
  val garsavexStatus: GarsavexStatus?,
  val contractUrl: String?,
  val contractSigned: Boolean?,
  val partnerContractUrl: String?,
  val partnerContractSigned: Boolean?,
  val incompleteReasons: List<String?>?,
  val isOfacTerminated: Boolean?
) : Fragment.Data {
  /**
   * Each non-null entry of idImagesV2 must carry both fields, though the list and its entries may
   * be null.
   */
  data class IdImagesV2(
    val __typename: String,
    val artworkFileFragment: ArtworkFileFragment
  )

  /**
   * Inside a present phone, both fields are non-null.
   */
  data class Phone(
    val __typename: String,
    val phoneFragment: PhoneFragment
  )

  /**
   * Inside a present address, both fields are non-null.
   */
  data class Address(
    val __typename: String,
    val publishingAddressFragment: PublishingAddressFragment
  )
}
