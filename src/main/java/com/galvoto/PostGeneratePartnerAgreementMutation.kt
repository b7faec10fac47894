/*
 * Sends a GraphQL mutation that asks the server to generate a publishing partner contract for one
 * callback URL, and returns the result as a publishing deal. The caller builds an instance with
 * the URL. The Apollo client then calls serializeVariables to write the variables JSON, sends the
 * document or its id, and decodes the reply through adapter() into Data. rootField() describes the
 * same selection tree for Apollo's normalized cache.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostGeneratePartnerAgreementMutation_ResponseAdapter
import com.galvoto.adapter.PostGeneratePartnerAgreementMutation_VariablesAdapter
import com.galvoto.fragment.PublishingDealFragment
import com.galvoto.selections.PostGeneratePartnerAgreementMutationSelections

/**
 * Equality and hashing come from the single callbackUrl, so two instances with the same URL
 * compare equal.
 */
data class PostGeneratePartnerAgreementMutation(
  val callbackUrl: String
) : Mutation<PostGeneratePartnerAgreementMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes callbackUrl as the document's $callbackUrl variable. The
    // document then passes that variable to the server field under the argument name redirectUrl.
    PostGeneratePartnerAgreementMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostGeneratePartnerAgreementMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostGeneratePartnerAgreementMutationSelections.__root).build()

  data class Data(
    val generatePublishingPartnerContractV2: GeneratePublishingPartnerContractV2?
  ) : Mutation.Data

  data class GeneratePublishingPartnerContractV2(
    val __typename: String,
    val publishingDealFragment: PublishingDealFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "d0eb1f296eb64fcf70ff073285880470c61298effb4701ba8d04a778dcaae5e9"

    /**
     * The document defines every fragment that PublishingDealFragment reaches, directly or through
     * its phone and country fields, because a GraphQL server rejects a spread of an undefined
     * fragment. The text must stay in step with the fragment classes and the response adapter.
     */
    val OPERATION_DOCUMENT: String =
        "mutation PostGeneratePartnerAgreement(\$callbackUrl: String!) { generatePublishingPartnerContractV2(redirectUrl: \$callbackUrl) { __typename ...PublishingDealFragment } }  fragment ArtworkFileFragment on ImageFile { small: fitInUrl(width: 240, height: 240) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) assetId signedUrl contentType name width height }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PublishingAddressFragment on Address { city region street1 street2 country postalCode taxResidency }  fragment PublishingDealFragment on ExposedPublishingDeal { idImagesV2 { __typename ...ArtworkFileFragment } error onboardingStep status applyForPartner ipiNumber society firstName lastName birthDate citizenship email phone { __typename ...PhoneFragment } idNumber address { __typename ...PublishingAddressFragment } professionalName hasAnotherPublisher otherPublisherName otherPublisherEndDate otherPublisherManagementType hasExclusionCountries exclusionCountries onlineProfiles partnerNotifications hasProPublishingEntity proPublishingEntityName proPublishingEntityIpi hasLegalBusinessOwnerOfProBusiness legalBusinessEntityName id identityConsent garsavexStatus contractUrl contractSigned partnerContractUrl partnerContractSigned incompleteReasons isOfacTerminated }"

    const val OPERATION_NAME: String = "PostGeneratePartnerAgreement"
  }
}
