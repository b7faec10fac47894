/*
 * Defines the PostUpdateMember GraphQL mutation, which sends a MemberInput as $member and reads
 * back the saved member through FullUserFragment. The flow matches the other mutation here. The
 * variables adapter writes member, the text or id identifies the operation, and adapter() parses
 * the data object into Data. rootField() exposes the selections under a "data" root of the
 * Mutation type. The instance is immutable, and its methods return constants or delegate to the
 * adapter and selections objects.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateMemberMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateMemberMutation_VariablesAdapter
import com.galvoto.fragment.FullUserFragment
import com.galvoto.selections.PostUpdateMemberMutationSelections
import com.galvoto.type.MemberInput

/**
 * member is non-null to match $member: MemberInput! in the document. Data-class equality depends
 * on member's own equals.
 */
public data class PostUpdateMemberMutation(
  public val member: MemberInput,
) : Mutation<PostUpdateMemberMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads member from this instance and writes it as the single entry of the
   * variables JSON.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    PostUpdateMemberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter consume one JSON object, the response's data, and build Data from
   * it.
   */
  public override fun adapter(): Adapter<Data> = PostUpdateMemberMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the root "data" field of type Mutation with the document's selections, for code that
   * walks the result field by field instead of reading the text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
        ).selections(
      selections = PostUpdateMemberMutationSelections.__root
      ).build()

  /**
   * saveMember is nullable, so a null value in the response decodes to null here.
   */
  public data class Data(
    public val saveMember: SaveMember?,
  ) : Mutation.Data

  /**
   * The typename and the FullUserFragment fields are parsed from the same JSON object. The
   * fragment carries the full member record, including addresses.
   */
  public data class SaveMember(
    public val __typename: String,
    public val fullUserFragment: FullUserFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "061763e6db531f700e8408a539eb1b509501f39d6ff0a848956a1a34a8967dbc"

    public const val OPERATION_NAME: String = "PostUpdateMember"

    /**
     * This document uses FullUserFragment, which differs from AccountUserFragment by taking
     * details through FullUserDetailsFragment. That fragment reads addresses twice, with type
     * BILLING and with type SHIPPING. The aliases billingAddress and shippingAddress are required
     * because one response key cannot hold the same field with different arguments. All spread
     * fragments must be defined in the document. tracks(size: 1, page: 0) fetches only
     * totalElements rather than a full track list.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation PostUpdateMember(\$member: MemberInput!) { saveMember(member: \$member) { __typename ...FullUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment FullUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } shippingAddress: addresses(type: SHIPPING) { __typename ...AddressFragment } firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment FullUserFragment on Member { __typename ...UserFragment details { __typename ...FullUserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"
  }
}
