/*
 * Describes a GraphQL mutation that sends one ArtistInput and reads back the full member record
 * through FullUserFragment. The call order is the same as for the album mutation:
 * serializeVariables writes the variable, and the document or id goes to the server. After that,
 * adapter() parses the data object into Data and rootField() supplies the selection tree under the
 * root Mutation type. Each instance holds only its input and is immutable.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateDistributionArtistMutation_ResponseAdapter
import com.galvoto.adapter.UpdateDistributionArtistMutation_VariablesAdapter
import com.galvoto.fragment.FullUserFragment
import com.galvoto.selections.UpdateDistributionArtistMutationSelections
import com.galvoto.type.ArtistInput

/**
 * artist fills the non-null $artist variable, so it is always required.
 */
data class UpdateDistributionArtistMutation(
  val artist: ArtistInput,
) : Mutation<UpdateDistributionArtistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the artist variable through the generated adapter, passing customScalarAdapters
   * along for custom scalars inside ArtistInput.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateDistributionArtistMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)


  /**
   * Reads the response's data object into Data through the generated adapter, which expects the
   * field names selected in the document.
   */
  override fun adapter(): Adapter<Data> = UpdateDistributionArtistMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the data field of the root Mutation type with the generated __root selections,
   * mirroring the document for cache reads and writes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
      ).selections(UpdateDistributionArtistMutationSelections.__root).build()

  /**
   * updateDistributionArtist is nullable like the schema field, so callers must check it before
   * using the member fragment.
   */
  data class Data(
    val updateDistributionArtist: UpdateDistributionArtist?,
  ) : Mutation.Data

  /**
   * The member's fields are reached through fullUserFragment; __typename is selected alongside the
   * spread in the document.
   */
  data class UpdateDistributionArtist(
    val __typename: kotlin.String,
    val fullUserFragment: FullUserFragment,
  )

  companion object {
    /**
     * Fixed string returned by id(); it is sent in place of the document when the runtime uses
     * ids, so it must stay paired with the text below.
     */
    const val OPERATION_ID: String =
        "0709254a842f6f0b86bbe958803e08cb37bb86767a23c1ac408684287aecddde"

    /**
     * The text includes every fragment FullUserFragment reaches, such as AccountFragment spreading
     * PhoneFragment, which spreads CountryFragment. addresses is requested twice with different
     * type arguments and aliased as billingAddress and shippingAddress so both fit in one object.
     * The tracks request with size 1 and page 0 selects only totalElements.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateDistributionArtist(\$artist: ArtistInput!) { updateDistributionArtist(artist: \$artist) { __typename ...FullUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment FullUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } shippingAddress: addresses(type: SHIPPING) { __typename ...AddressFragment } firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment FullUserFragment on Member { __typename ...UserFragment details { __typename ...FullUserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"

    /**
     * Returned by name(); it equals the operation name in the document text.
     */
    const val OPERATION_NAME: String = "UpdateDistributionArtist"
  }
}
