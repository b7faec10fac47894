/*
 * Describes a GraphQL mutation that changes the member's username, sends the password with it, and
 * reads back the full member record through FullUserFragment. The Apollo runtime calls id,
 * document and name to identify the request, then serializeVariables to write both arguments. It
 * then uses the Data adapter to turn the response JSON into Data. rootField pairs the Mutation
 * root type with the selection set in PostUpdateUsernameMutationSelections.__root. The operation
 * text, id and name are companion constants, so instances differ only in their two variables.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateUsernameMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateUsernameMutation_VariablesAdapter
import com.galvoto.fragment.FullUserFragment
import com.galvoto.selections.PostUpdateUsernameMutationSelections

/**
 * username and password become $username and $password; the document passes them to updateUsername
 * as named arguments, so their order there, password first, does not affect the call.
 */
data class PostUpdateUsernameMutation(
  public val username: String,
  public val password: String,
) : Mutation<PostUpdateUsernameMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads both properties from this instance; the document declares both
    // as String!, so neither may be null.
    PostUpdateUsernameMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response's data object into Data, including the nested FullUserFragment fields.
   */
  public override fun adapter(): Adapter<Data> = PostUpdateUsernameMutation_ResponseAdapter.Data.obj()

  /**
   * A new CompiledField is built on every call, named "data" and typed as the Mutation root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
      ).selections(PostUpdateUsernameMutationSelections.__root).build()

  /**
   * updateUsername is nullable, so a null result for that server field gives a Data with
   * updateUsername = null.
   */
  public data class Data(
    public val updateUsername: UpdateUsername?,
  ) : Mutation.Data

  /**
   * All member fields sit in fullUserFragment, matching the "...FullUserFragment" spread, and
   * __typename names the concrete server type.
   */
  public data class UpdateUsername(
    public val __typename: String,
    public val fullUserFragment: FullUserFragment,
  )

  public companion object {
    /**
     * Returned by id(), which identifies the operation apart from its text.
     */
    public const val OPERATION_ID: String =
        "6c1855ef3745894f8ecf077fbfaaf2ac641f2007223d22af8cbe44c56ba651dc"

    /**
     * Includes every fragment that FullUserFragment reaches, such as AccountFragment,
     * PhoneFragment and CountryFragment. addresses is requested twice under the aliases
     * billingAddress and shippingAddress with different type arguments, and tracks(size: 1, page:
     * 0) asks only for totalElements, which gives a count without loading the track list.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation PostUpdateUsername(\$username: String!, \$password: String!) { updateUsername(password: \$password, username: \$username) { __typename ...FullUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment FullUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } shippingAddress: addresses(type: SHIPPING) { __typename ...AddressFragment } firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment FullUserFragment on Member { __typename ...UserFragment details { __typename ...FullUserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"

    /**
     * Must equal the name after "mutation" in OPERATION_DOCUMENT, which is PostUpdateUsername.
     */
    public const val OPERATION_NAME: String = "PostUpdateUsername"
  }
}
