/*
 * Describes the GetAgreement GraphQL query for the Apollo client, which fetches the publishing
 * deal with its ID images, phone, address and contract state. The companion supplies the query's
 * id, text and name. The response adapter turns the reply into Data, and rootField gives the field
 * tree that matches it against the schema's Query type. The query takes no variables, so
 * serializeVariables writes nothing.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetAgreementQuery_ResponseAdapter
import com.galvoto.fragment.PublishingDealFragment
import com.galvoto.selections.GetAgreementQuerySelections

class GetAgreementQuery : Query<GetAgreementQuery.Data> {
  // The query has no variables, so every instance is equal
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetAgreementQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type).selections(GetAgreementQuerySelections.__root).build()

  /**
   * publishingDealV2 is nullable, so a reply without a deal still parses, and callers must check
   * for null before reading the fragment.
   */
  data class Data(
  val publishingDealV2: PublishingDealV2?
  ) : Query.Data

  /**
   * The deal's fields sit on PublishingDealFragment, which is read from the same JSON object as
   * __typename rather than from a nested one.
   */
  data class PublishingDealV2(
    val __typename: String,
    val publishingDealFragment: PublishingDealFragment
  )

  companion object {
    /**
     * This value identifies the exact text of OPERATION_DOCUMENT, so changing any fragment in that
     * text requires replacing it too.
     */
    const val OPERATION_ID: String = "a9313d7f4325801316853e24e694942077dba9ecf08d2d0a4ace9e3a57694a11"

    /**
     * The text ends with every fragment that PublishingDealFragment reaches, including
     * CountryFragment through PhoneFragment, because a GraphQL document must define each fragment
     * it spreads. Aliases such as small, large and extraLarge fetch several sizes of fitInUrl in a
     * single request.
     */
    val OPERATION_DOCUMENT: String
      get() = """query GetAgreement { publishingDealV2 { __typename ...PublishingDealFragment } }  fragment ArtworkFileFragment on ImageFile { small: fitInUrl(width: 240, height: 240) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) assetId signedUrl contentType name width height }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PublishingAddressFragment on Address { city region street1 street2 country postalCode taxResidency }  fragment PublishingDealFragment on ExposedPublishingDeal { idImagesV2 { __typename ...ArtworkFileFragment } error onboardingStep status applyForPartner ipiNumber society firstName lastName birthDate citizenship email phone { __typename ...PhoneFragment } idNumber address { __typename ...PublishingAddressFragment } professionalName hasAnotherPublisher otherPublisherName otherPublisherEndDate otherPublisherManagementType hasExclusionCountries exclusionCountries onlineProfiles partnerNotifications hasProPublishingEntity proPublishingEntityName proPublishingEntityIpi hasLegalBusinessOwnerOfProBusiness legalBusinessEntityName id identityConsent garsavexStatus contractUrl contractSigned partnerContractUrl partnerContractSigned incompleteReasons isOfacTerminated }"""

    const val OPERATION_NAME: String = "GetAgreement"
  }
}
