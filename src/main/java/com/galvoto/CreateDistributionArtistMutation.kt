/*
 * Defines one GraphQL mutation that sends an ArtistInput as the $artist variable to the
 * subscribeArtist field and reads back the member that results. The runtime gets the request text
 * or identifier from document() and id(), writes the variable through serializeVariables and
 * parses the reply into Data with the adapter from adapter(). rootField() gives the matching
 * compiled selection tree. The reply holds the whole FullUserFragment field set, which covers the
 * member's profile, details, account, artist, config, feature and inventory data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.CreateDistributionArtistMutation_ResponseAdapter
import com.galvoto.adapter.CreateDistributionArtistMutation_VariablesAdapter
import com.galvoto.fragment.FullUserFragment
import com.galvoto.selections.CreateDistributionArtistMutationSelections
import com.galvoto.type.ArtistInput

/**
 * The artist input is the only variable, and its value takes no part in id(), document() or
 * name().
 */
data class CreateDistributionArtistMutation(
  val artist: ArtistInput,
) : Mutation<CreateDistributionArtistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Encodes the artist property through the generated variables adapter and uses the supplied
   * custom scalar adapters for any custom scalars in the input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CreateDistributionArtistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateDistributionArtistMutation_ResponseAdapter.Data.obj()

  /**
   * Built the same way as the document's selections, so the generated __root list must list the
   * same fields as OPERATION_DOCUMENT for parsing and the request to agree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(CreateDistributionArtistMutationSelections.__root).build()

  /**
   * subscribeArtist is nullable, so a null result for the field parses as null in Data.
   */
  data class Data(
    val subscribeArtist: SubscribeArtist?,
  ) : Mutation.Data

  /**
   * Keeps the returned __typename next to the FullUserFragment value, which groups all of that
   * fragment's fields.
   */
  data class SubscribeArtist(
    val __typename: String,
    val fullUserFragment: FullUserFragment,
  )

  companion object {
    /**
     * A constant identifier returned by id(); it does not depend on the artist value.
     */
    const val OPERATION_ID: String =
        "3a0c89180ea01a1d8f81d1f1461582f6ebe2bbe65579ab8686f2d70f961bec4d"

    const val OPERATION_NAME: String = "CreateDistributionArtist"

    /**
     * Escaping $artist keeps it as GraphQL variable text. FullUserDetailsFragment aliases
     * addresses twice, with type BILLING and type SHIPPING, so that both lists come back under
     * separate keys. The inventory selection asks for tracks with size 1 and page 0, but it reads
     * only totalElements, which gets the count without the track list.
     */
    val OPERATION_DOCUMENT: String = "mutation CreateDistributionArtist(\$artist: ArtistInput!) { subscribeArtist(artist: \$artist) { __typename ...FullUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment FullUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } shippingAddress: addresses(type: SHIPPING) { __typename ...AddressFragment } firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment FullUserFragment on Member { __typename ...UserFragment details { __typename ...FullUserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"
  }
}
