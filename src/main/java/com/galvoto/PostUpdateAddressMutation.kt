/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that sends an address, a list of address
 * types and a terms-and-conditions input, and reads back the updated member. An instance holds the
 * three variables. serializeVariables hands them to a generated variables adapter, which writes
 * them as JSON. adapter() supplies the generated response adapter, which parses the reply into
 * Data. The companion constants back the id, document and name that the client requests from the
 * operation.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateAddressMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateAddressMutation_VariablesAdapter
import com.galvoto.fragment.FullUserFragment
import com.galvoto.selections.PostUpdateAddressMutationSelections
import com.galvoto.type.AddressInput
import com.galvoto.type.AddressType
import com.galvoto.type.ExposedAccountBillingTermsAndConditionsInput

@Suppress("NAME_SHADOWING")
data class PostUpdateAddressMutation(
  val address: AddressInput,
  val types: List<AddressType?>,
  val termsAndConditions: ExposedAccountBillingTermsAndConditionsInput,
) : Mutation<PostUpdateAddressMutation.Data> {
  /**
   * Returns the fixed operation id, which an Apollo client can send in place of the full document
   * when persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All three variables are written, including a types list that may hold null entries; this
   * matches [AddressType]! in the document, where the list is required but its items are nullable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    PostUpdateAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PostUpdateAddressMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is fully qualified because the simple name Mutation already refers
   * to the imported Apollo interface. The field is named "data" and takes its selections from the
   * generated __root list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
      ).selections(PostUpdateAddressMutationSelections.__root).build()

  /**
   * updateAddressDsaCompliant is nullable, so callers must handle a reply in which that field is
   * missing or null.
   */
  data class Data(
    val updateAddressDsaCompliant: UpdateAddressDsaCompliant?,
  ) : Mutation.Data

  /**
   * __typename is selected alongside the fragment spread in the document, and fullUserFragment
   * holds that fragment's fields, parsed from the same response object.
   */
  data class UpdateAddressDsaCompliant(
    val __typename: String,
    val fullUserFragment: FullUserFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "e3aebfd32f988d9fb95e5da4279ea7c83b882b7b66a684dfaeb7189a099410b7"

    /**
     * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The document also carries every fragment that FullUserFragment spreads, directly or through
     * nested fragments, so the server can resolve them all. The string is rebuilt each time the
     * getter is read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostUpdateAddress(${'$'}address: AddressInput!, ${'$'}types: [AddressType]!, ${'$'}termsAndConditions: ExposedAccountBillingTermsAndConditionsInput!) { updateAddressDsaCompliant(address: ${'$'}address, types: ${'$'}types, termsAndConditions: ${'$'}termsAndConditions) { __typename ...FullUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment FullUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } shippingAddress: addresses(type: SHIPPING) { __typename ...AddressFragment } firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment FullUserFragment on Member { __typename ...UserFragment details { __typename ...FullUserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"

    /**
     * Must equal the name given after the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PostUpdateAddress"
  }
}
