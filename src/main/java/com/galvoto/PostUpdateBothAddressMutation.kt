/*
 * Defines a GraphQL mutation that takes one address and sends it to the server's setAddress field
 * twice in one request: once aliased as billingAddress with type BILLING, and once as
 * shippingAddress with type SHIPPING. The Apollo runtime asks the instance for its document or id
 * and name, writes the address through serializeVariables, and turns the JSON reply into Data
 * through adapter(). Both aliases return the full member selection, so the reply carries the
 * updated user twice. rootField exposes the same selection tree rooted at the Mutation type for
 * cache handling.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateBothAddressMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateBothAddressMutation_VariablesAdapter
import com.galvoto.fragment.FullUserFragment
import com.galvoto.selections.PostUpdateBothAddressMutationSelections
import com.galvoto.type.AddressInput

/**
 * The single address value is bound to $address, and the document passes that one variable to both
 * setAddress calls, so billing and shipping always receive identical field values.
 */
data class PostUpdateBothAddressMutation(
  val address: AddressInput,
) : Mutation<PostUpdateBothAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which reads address from this instance and
   * writes it under the $address key; customScalarAdapters is passed through for any custom
   * scalars inside AddressInput.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateBothAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Response parsing goes through the generated Data adapter, wrapped by obj() so it works on the
   * JSON object for the whole payload.
   */
  override fun adapter(): Adapter<Data> = PostUpdateBothAddressMutation_ResponseAdapter.Data.obj()

  /**
   * The field named "data" of type Mutation is the root of the selection tree; Apollo's normalized
   * cache walks these selections to read and write records for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostUpdateBothAddressMutationSelections.__root)
  .build()

  /**
   * Each alias maps to its own nullable property, so a null in one does not prevent reading the
   * other: billingAddress may hold a member while shippingAddress is null.
   */
  data class Data(
    /**
     * Deprecated in favor of updateAddress, this mutation is not able to handle concurrency issues
     * from simultaneous executions
     */
    @Deprecated(message = "Deprecated in favor of updateAddress, this mutation is not able to handle concurrency issues from simultaneous executions")
    val billingAddress: BillingAddress?,
    /**
     * Deprecated in favor of updateAddress, this mutation is not able to handle concurrency issues
     * from simultaneous executions
     */
    @Deprecated(message = "Deprecated in favor of updateAddress, this mutation is not able to handle concurrency issues from simultaneous executions")
    val shippingAddress: ShippingAddress?,
  ) : Mutation.Data

  /**
   * Holds the result of the BILLING call: __typename from the reply plus the member data parsed by
   * the fragment; ShippingAddress has the same shape but stays a separate type because each alias
   * gets its own class.
   */
  data class BillingAddress(
    val __typename: String,
    val fullUserFragment: FullUserFragment,
  )

  data class ShippingAddress(
    val __typename: String,
    val fullUserFragment: FullUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "14d9831dd2fd5adba235a53aae6aacc2e8f0caca604329ffb25bf511437f6504"

    const val OPERATION_NAME: String = "PostUpdateBothAddress"

    /**
     * The getter rebuilds the string on each access. ${'$'} yields a literal dollar sign, so
     * Kotlin does not read $address as a template. After the operation come every fragment that
     * FullUserFragment spreads, directly or through other fragments, because GraphQL requires
     * every spread fragment to be defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostUpdateBothAddress(${'$'}address: AddressInput!) { billingAddress: setAddress(address: ${'$'}address, type: BILLING) { __typename ...FullUserFragment } shippingAddress: setAddress(address: ${'$'}address, type: SHIPPING) { __typename ...FullUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment FullUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } shippingAddress: addresses(type: SHIPPING) { __typename ...AddressFragment } firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment FullUserFragment on Member { __typename ...UserFragment details { __typename ...FullUserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"
  }
}
