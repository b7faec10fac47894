/*
 * Describes the publishing-onboarding update mutation for Apollo. It carries a deal input object
 * and an onboarding step, which the variables adapter serializes into the request. The response
 * adapter fills Data, whose optional updatePublishingOnboarding pairs the typename with a
 * PublishingDealFragment. Identity, name and document text come from companion constants, and
 * rootField links the selection tree to the schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdatePublishingAgreementMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdatePublishingAgreementMutation_VariablesAdapter
import com.galvoto.fragment.PublishingDealFragment
import com.galvoto.selections.PostUpdatePublishingAgreementMutationSelections
import com.galvoto.type.ExposedPublishingDealInput
import com.galvoto.type.OnboardingStep

/**
 * Both values are required, matching the non-null ExposedPublishingDealInput! and OnboardingStep!
 * variables in the document.
 */
data class PostUpdatePublishingAgreementMutation(
  val dealInput: ExposedPublishingDealInput,
  val step: OnboardingStep
) : Mutation<PostUpdatePublishingAgreementMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes dealInput and step through the variables adapter. The document passes $dealInput to
    // the server's publishingDeal argument, so the names differ between client and schema.
    PostUpdatePublishingAgreementMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the Data adapter so it consumes the whole JSON object holding the response fields.
   */
  override fun adapter(): Adapter<Data> = PostUpdatePublishingAgreementMutation_ResponseAdapter.Data.obj()

  /**
   * The fully qualified name is needed because Mutation here refers to the imported Apollo
   * interface, not the schema type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  ).selections(PostUpdatePublishingAgreementMutationSelections.__root).build()

  /**
   * updatePublishingOnboarding is nullable, so a null field still yields a Data instance, and
   * callers must check it.
   */
  data class Data(
    val updatePublishingOnboarding: UpdatePublishingOnboarding?
  ) : Mutation.Data

  data class UpdatePublishingOnboarding(
    val __typename: String,
    val publishingDealFragment: PublishingDealFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "886cba0b66d1a04398ddf34d5c491b3d6e7232b2e309200e4a3268a2e768a897"

    const val OPERATION_NAME: String = "PostUpdatePublishingAgreement"

    /**
     * Contains the mutation plus PublishingDealFragment and each fragment it spreads, including
     * PhoneFragment's nested CountryFragment, since every spread fragment must be defined in the
     * same document. Edits here must be mirrored in the selections object and the response
     * adapter.
     */
    val OPERATION_DOCUMENT: String = "mutation PostUpdatePublishingAgreement(\$dealInput: ExposedPublishingDealInput!, \$step: OnboardingStep!) { updatePublishingOnboarding(publishingDeal: \$dealInput, step: \$step) { __typename ...PublishingDealFragment } }  fragment ArtworkFileFragment on ImageFile { small: fitInUrl(width: 240, height: 240) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) assetId signedUrl contentType name width height }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PublishingAddressFragment on Address { city region street1 street2 country postalCode taxResidency }  fragment PublishingDealFragment on ExposedPublishingDeal { idImagesV2 { __typename ...ArtworkFileFragment } error onboardingStep status applyForPartner ipiNumber society firstName lastName birthDate citizenship email phone { __typename ...PhoneFragment } idNumber address { __typename ...PublishingAddressFragment } professionalName hasAnotherPublisher otherPublisherName otherPublisherEndDate otherPublisherManagementType hasExclusionCountries exclusionCountries onlineProfiles partnerNotifications hasProPublishingEntity proPublishingEntityName proPublishingEntityIpi hasLegalBusinessOwnerOfProBusiness legalBusinessEntityName id identityConsent garsavexStatus contractUrl contractSigned partnerContractUrl partnerContractSigned incompleteReasons isOfacTerminated }"
  }
}
