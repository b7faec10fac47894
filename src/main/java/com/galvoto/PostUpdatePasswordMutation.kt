/*
 * Describes the password-change mutation for Apollo. It carries the new password, the current
 * password and the invalidateAll flag, and passes them to the variables adapter when the request
 * is built. The response goes through the response adapter into Data, whose optional
 * updatePassword holds the typename and a FullUserFragment read from the same JSON object. id,
 * name and document all return constants from the companion object, and rootField ties the
 * selection tree to the schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdatePasswordMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdatePasswordMutation_VariablesAdapter
import com.galvoto.fragment.FullUserFragment
import com.galvoto.selections.PostUpdatePasswordMutationSelections

/**
 * All three values are required because the document declares every variable as non-null (String!
 * and Boolean!).
 */
data class PostUpdatePasswordMutation(
  val newPassword: String,
  val currentPassword: String,
  val invalidateAll: Boolean
) :
    Mutation<PostUpdatePasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's values to the writer. The
   * document declares the variable as $newPassword but passes it to the server's password
   * argument.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    PostUpdatePasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the whole JSON object that holds the response fields.
   */
  override fun adapter(): Adapter<Data> = PostUpdatePasswordMutation_ResponseAdapter.Data.obj()

  /**
   * Uses the fully qualified schema type because Mutation in this file names the imported Apollo
   * interface. The root field named data is paired with the selection tree, which must stay in
   * step with the document's selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  ).selections(PostUpdatePasswordMutationSelections.__root).build()

  /**
   * updatePassword is nullable, so a response where the field resolves to null still parses, and
   * callers must check it before use.
   */
  data class Data(
    val updatePassword: UpdatePassword?
  ) : Mutation.Data

  /**
   * Both __typename and the fragment's fields are read from the same object, matching the {
   * __typename ...FullUserFragment } selection in the document.
   */
  data class UpdatePassword(
    val __typename: String,
    val fullUserFragment: FullUserFragment
  )

  companion object {
    /**
     * Returned by id() as the operation's fixed identifier, alongside the name and document text.
     */
    const val OPERATION_ID: String =
        "dc0376e538b8a6a7179ecf950838084828d49f29204b98ccfb29a1048233c567"

    const val OPERATION_NAME: String = "PostUpdatePassword"

    /**
     * Holds the mutation and every fragment it reaches, directly or through nested spreads,
     * because the server must receive each spread fragment's definition in the same document. A
     * field added here also needs matching entries in the selections object and the response
     * adapter.
     */
    val OPERATION_DOCUMENT: String = "mutation PostUpdatePassword(\$newPassword: String!, \$currentPassword: String!, \$invalidateAll: Boolean!) { updatePassword(password: \$newPassword, invalidateAll: \$invalidateAll, currentPassword: \$currentPassword) { __typename ...FullUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment FullUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } shippingAddress: addresses(type: SHIPPING) { __typename ...AddressFragment } firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment FullUserFragment on Member { __typename ...UserFragment details { __typename ...FullUserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"
  }
}
