/*
 * Describes the fields the publishing deal fragment reads: identity and contact details,
 * onboarding and contract state, other-publisher and exclusion data, and three nested objects. The
 * image list, phone and address each nest a list that first selects __typename and then applies
 * another fragment's selections. Those fragments are ArtworkFileFragmentSelections,
 * PhoneFragmentSelections and PublishingAddressFragmentSelections, so those shapes are kept in
 * their own objects. The nested lists precede __root because the object's initializers run in
 * declaration order.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Address
import com.galvoto.type.CountryCode
import com.galvoto.type.Date
import com.galvoto.type.ExposedPublishingOnboardingStep
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.ImageFile
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.PhoneNumber
import com.galvoto.type.PublisherManagementType
import com.galvoto.type.PublishingStatus
import com.galvoto.type.GarsavexStatus

public object PublishingDealFragmentSelections {
  /**
   * idImagesV2 is a list of ImageFile, and this selection applies to each element. Every image
   * reports its __typename and takes ArtworkFileFragmentSelections.__root when that type is
   * ImageFile.
   */
  private val __idImagesV2 =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "ImageFile", possibleTypes = listOf("ImageFile")
      ).selections(ArtworkFileFragmentSelections.__root).build())



  /**
   * For phone, the condition names only PhoneNumber, so the phone fragment's fields apply exactly
   * when __typename is PhoneNumber.
   */
  private val __phone =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "PhoneNumber", possibleTypes = listOf("PhoneNumber")
      ).selections(PhoneFragmentSelections.__root).build())



  /**
   * This address uses PublishingAddressFragmentSelections. The billing address in
   * PublishingUserDetailsFragmentSelections uses AddressFragmentSelections instead, so the two
   * address shapes are defined apart and may differ.
   */
  private val __address =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "Address", possibleTypes = listOf("Address")
      ).selections(PublishingAddressFragmentSelections.__root).build())



  /**
   * No field here uses notNull(), so every value, id and status included, may be null; only the
   * __typename fields in the nested lists are required. The .list() fields without notNull() allow
   * both a null list and null elements. For example, exclusionCountries may arrive as null, as an
   * empty list, or as a list holding a null entry. Enum and scalar types such as PublishingStatus,
   * GarsavexStatus and Date carry no sub-selection.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "idImagesV2", type = ImageFile.type.list()).selections(__idImagesV2).build(),
          CompiledField.Builder(name = "error", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "onboardingStep",
          type = ExposedPublishingOnboardingStep.type).build(),
          CompiledField.Builder(name = "status", type = PublishingStatus.type).build(),
          CompiledField.Builder(name = "applyForPartner", type = GraphQLBoolean.type).build(),
          CompiledField.Builder(name = "ipiNumber", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "society", type = PerformanceSociety.type).build(),
          CompiledField.Builder(name = "firstName", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "lastName", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "birthDate", type = Date.type).build(),
          CompiledField.Builder(name = "citizenship", type = CountryCode.type).build(),
          CompiledField.Builder(name = "email", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "phone", type = PhoneNumber.type).selections(__phone).build(),
          CompiledField.Builder(name = "idNumber", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "address", type = Address.type).selections(__address).build(),
          CompiledField.Builder(name = "professionalName", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "hasAnotherPublisher", type = GraphQLBoolean.type).build(),
          CompiledField.Builder(name = "otherPublisherName", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "otherPublisherEndDate", type = Date.type).build(),
          CompiledField.Builder(name = "otherPublisherManagementType",
          type = PublisherManagementType.type).build(),
          CompiledField.Builder(name = "hasExclusionCountries",
          type = GraphQLBoolean.type).build(),
          CompiledField.Builder(name = "exclusionCountries",
          type = GraphQLString.type.list()).build(),
          CompiledField.Builder(name = "onlineProfiles",
          type = GraphQLString.type.list()).build(),
          CompiledField.Builder(name = "partnerNotifications",
          type = GraphQLBoolean.type).build(),
          CompiledField.Builder(name = "hasProPublishingEntity",
          type = GraphQLBoolean.type).build(),
          CompiledField.Builder(name = "proPublishingEntityName",
          type = GraphQLString.type).build(),
          CompiledField.Builder(name = "proPublishingEntityIpi",
          type = GraphQLString.type).build(),
          CompiledField.Builder(name = "hasLegalBusinessOwnerOfProBusiness",
          type = GraphQLBoolean.type).build(),
          CompiledField.Builder(name = "legalBusinessEntityName",
          type = GraphQLString.type).build(),
          CompiledField.Builder(name = "id", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "identityConsent", type = GraphQLBoolean.type).build(),
          CompiledField.Builder(name = "garsavexStatus", type = GarsavexStatus.type).build(),
          CompiledField.Builder(name = "contractUrl", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "contractSigned", type = GraphQLBoolean.type).build(),
          CompiledField.Builder(name = "partnerContractUrl",
          type = GraphQLString.type).build(),
          CompiledField.Builder(name = "partnerContractSigned",
          type = GraphQLBoolean.type).build(),
          CompiledField.Builder(name = "incompleteReasons",
          type = GraphQLString.type.list()).build(),
          CompiledField.Builder(name = "isOfacTerminated",
          type = GraphQLBoolean.type).build())
}
