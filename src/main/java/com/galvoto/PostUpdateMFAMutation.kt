/*
 * Defines the PostUpdateMFA GraphQL mutation as an Apollo Mutation whose password and type
 * properties become the $password and $type variables. A client sends OPERATION_DOCUMENT or
 * OPERATION_ID together with the variables written by serializeVariables, then decodes the JSON
 * reply through adapter() into Data. In Data, updateMfa carries the member's typename and
 * AccountUserFragment fields. rootField() exposes the same selection tree under a "data" root for
 * code that walks results field by field. The class keeps no mutable state: each method returns a
 * constant or delegates to the adapter and selections objects.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateMFAMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateMFAMutation_VariablesAdapter
import com.galvoto.fragment.AccountUserFragment
import com.galvoto.selections.PostUpdateMFAMutationSelections
import com.galvoto.type.MfaType

/**
 * Both properties are non-null because the document declares $password: String! and $type:
 * MfaType!. As a data class, two instances with equal password and type compare equal.
 */
public data class PostUpdateMFAMutation(
  public val password: String,
  public val type: MfaType,
) : Mutation<PostUpdateMFAMutation.Data> {
  /**
   * Returns the fixed operation id, which the client can send in place of the full document text.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which reads password and type from this instance and
   * writes them into the variables JSON.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    PostUpdateMFAMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object, turning the response's data
   * object into Data.
   */
  public override fun adapter(): Adapter<Data> = PostUpdateMFAMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data", of the schema's Mutation type, with the same selections
   * the document requests. Consumers can therefore traverse the result by field without parsing
   * the document text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
        ).selections(
      selections = PostUpdateMFAMutationSelections.__root
      ).build()

  /**
   * updateMfa is nullable, so a response with null for that field decodes to null here instead of
   * failing.
   */
  public data class Data(
    public val updateMfa: UpdateMfa?,
  ) : Mutation.Data

  /**
   * The typename and the fragment's fields are read from the same JSON object. The wrapper adds
   * only the typename to the member data held by the fragment.
   */
  public data class UpdateMfa(
    public val __typename: String,
    public val accountUserFragment: AccountUserFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "24ed51ee65a205ffa22b582186d6aaa921a9bbbf58185632e24adf4e284637ed"

    public const val OPERATION_NAME: String = "PostUpdateMFA"

    /**
     * A GraphQL document must define every fragment it spreads, including nested ones, so all of
     * them follow the operation. inventory.tracks asks for page 0 with size 1 only to read
     * totalElements, the track count. Image and flag URLs come in fixed sizes, for example small
     * at 240 by 240 and large at 800 by 800.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation PostUpdateMFA(\$password: String!, \$type: MfaType!) { updateMfa(password: \$password, type: \$type) { __typename ...AccountUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment UserDetailsFragment on Details { firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment AccountUserFragment on Member { __typename ...UserFragment details { __typename ...UserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"
  }
}
