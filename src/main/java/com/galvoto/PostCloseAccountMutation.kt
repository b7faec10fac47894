/*
 * Defines a GraphQL mutation that closes the caller's account, takes no variables and reads the
 * closed account's full user record. The Apollo runtime sends document() or id(), and
 * serializeVariables writes nothing. It parses the reply through adapter() into Data and
 * CloseAccount, where CloseAccount holds the whole record as a FullUserFragment. rootField() gives
 * the same selections starting from the schema's Mutation type. The class has no properties, so
 * equality depends only on the class.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCloseAccountMutation_ResponseAdapter
import com.galvoto.fragment.FullUserFragment
import com.galvoto.selections.PostCloseAccountMutationSelections

class PostCloseAccountMutation() : Mutation<PostCloseAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no fields, any two instances of this class are equal. hashCode uses the class hash so
   * that equal instances also share one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The body is empty, so the writer receives nothing for this operation.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // This operation has no variables.
  }

  override fun adapter(): Adapter<Data> = PostCloseAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostCloseAccountMutationSelections.__root)
  .build()

  /**
   * A null closeAccount leaves no user record to read.
   */
  data class Data(
    val closeAccount: CloseAccount?,
  ) : Mutation.Data

  /**
   * The user record arrives as one FullUserFragment value rather than separate fields, with
   * __typename kept beside it.
   */
  data class CloseAccount(
    val __typename: String,
    val fullUserFragment: FullUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "a9c1db15cb78a63299cec1e428ba034dd42ac6fd4b0eb7ab4c07471a8f6c0663"

    const val OPERATION_NAME: String = "PostCloseAccount"

    /**
     * The document appends FullUserFragment and each fragment it reaches, directly or through
     * other fragments, such as AccountFragment, which spreads PhoneFragment, which spreads
     * CountryFragment. ArtworkFragment asks for the same image at 240, 400, 800 and 1200 pixel
     * squares, plus a 1200-wide version that keeps its aspect ratio. inventory.tracks(size: 1,
     * page: 0) fetches at most one track, because only totalElements is read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostCloseAccount { closeAccount { __typename ...FullUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment FullUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } shippingAddress: addresses(type: SHIPPING) { __typename ...AddressFragment } firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment FullUserFragment on Member { __typename ...UserFragment details { __typename ...FullUserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"
  }
}
