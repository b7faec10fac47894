/*
 * Describes, for the Apollo runtime, the GraphQL mutation that asks the server to generate a
 * publishing deal contract. The single callbackUrl variable is written by the generated variables
 * adapter. The response adapter and rootField() parse the result into Data, whose optional field
 * exposes its content through PublishingDealFragment. The document string carries every fragment
 * reached from PublishingDealFragment, directly or through nested spreads such as PhoneFragment to
 * CountryFragment, because GraphQL rejects a document that spreads a fragment it does not define.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostGenerateAgreementMutation_ResponseAdapter
import com.galvoto.adapter.PostGenerateAgreementMutation_VariablesAdapter
import com.galvoto.fragment.PublishingDealFragment
import com.galvoto.selections.PostGenerateAgreementMutationSelections
import java.io.IOException

/**
 * callbackUrl is written as $callbackUrl and reaches the server under the argument name
 * redirectUrl.
 */
data class PostGenerateAgreementMutation(
  val callbackUrl: String
) : Mutation<PostGenerateAgreementMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostGenerateAgreementMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostGenerateAgreementMutation_ResponseAdapter.Data.obj()

  /**
   * The selections from PostGenerateAgreementMutationSelections must describe the same fields as
   * OPERATION_DOCUMENT, otherwise parsing and the document sent disagree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
    .selections(PostGenerateAgreementMutationSelections.__root)
    .build()

  /**
   * generatePublishingDealContractV2 is null whenever the server returns null for that field.
   */
  data class Data(
    val generatePublishingDealContractV2: GeneratePublishingDealContractV2?
  ) : Mutation.Data

  /**
   * __typename is selected in the document next to the fragment spread and is kept here as
   * received.
   */
  data class GeneratePublishingDealContractV2(
    val __typename: String,
    val publishingDealFragment: PublishingDealFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "19c34c4b3d1715df6b1052e352e5a10c999c9a5e4461a5d3d08421ab3c4d7747"

    const val OPERATION_NAME: String = "PostGenerateAgreement"

    /**
     * ArtworkFileFragment asks for fitInUrl three times, at 240, 800 and 1200 square, so the
     * aliases small, large and extraLarge keep the three results apart. CountryFragment uses the
     * same aliasing for its three flag URLs.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostGenerateAgreement(\$callbackUrl: String!) { generatePublishingDealContractV2(redirectUrl: \$callbackUrl) { __typename ...PublishingDealFragment } }  fragment ArtworkFileFragment on ImageFile { small: fitInUrl(width: 240, height: 240) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) assetId signedUrl contentType name width height }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PublishingAddressFragment on Address { city region street1 street2 country postalCode taxResidency }  fragment PublishingDealFragment on ExposedPublishingDeal { idImagesV2 { __typename ...ArtworkFileFragment } error onboardingStep status applyForPartner ipiNumber society firstName lastName birthDate citizenship email phone { __typename ...PhoneFragment } idNumber address { __typename ...PublishingAddressFragment } professionalName hasAnotherPublisher otherPublisherName otherPublisherEndDate otherPublisherManagementType hasExclusionCountries exclusionCountries onlineProfiles partnerNotifications hasProPublishingEntity proPublishingEntityName proPublishingEntityIpi hasLegalBusinessOwnerOfProBusiness legalBusinessEntityName id identityConsent garsavexStatus contractUrl contractSigned partnerContractUrl partnerContractSigned incompleteReasons isOfacTerminated }"
  }
}
