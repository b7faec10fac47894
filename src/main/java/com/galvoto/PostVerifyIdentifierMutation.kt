/*
 * Defines a GraphQL mutation that checks a pin against an identifier and returns the whole member
 * record through `FullUserFragment`. The two constructor values become the `$identifier` and
 * `$pin` variables through `serializeVariables`. The runtime sends the text from `document()` or
 * `id()`, then `adapter()` turns the JSON reply into `Data`. `rootField()` describes the same
 * selections as a tree rooted at the schema's `Mutation` type. The companion object holds the
 * operation id, text and name, and every instance shares them.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostVerifyIdentifierMutation_ResponseAdapter
import com.galvoto.adapter.PostVerifyIdentifierMutation_VariablesAdapter
import com.galvoto.fragment.FullUserFragment
import com.galvoto.selections.PostVerifyIdentifierMutationSelections

data class PostVerifyIdentifierMutation(
  val identifier: String,
  val pin: String,
) : Mutation<PostVerifyIdentifierMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes `identifier` and `pin` under names that must match the
   * `$identifier` and `$pin` declarations in the document. Both are `String!`, so the server
   * rejects the request if either is missing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostVerifyIdentifierMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` makes the `Data` adapter read the `data` value as a JSON object before mapping its
   * fields.
   */
  override fun adapter(): Adapter<Data> = PostVerifyIdentifierMutation_ResponseAdapter.Data.obj()

  /**
   * The builder starts from a field named "data" of the schema's `Mutation` type and attaches
   * `PostVerifyIdentifierMutationSelections.__root`, which must list the same fields the document
   * requests.
   */
  override fun rootField(): CompiledField =
        CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    ).
            selections(PostVerifyIdentifierMutationSelections.__root).build()

  /**
   * `verifyIdentifierUpdate` is nullable, so a null field in the reply yields a `Data` holding
   * null instead of a parse failure.
   */
  data class Data(
    val verifyIdentifierUpdate: VerifyIdentifierUpdate?,
  ) : Mutation.Data

  /**
   * Holds `__typename`, requested beside the `...FullUserFragment` spread, together with the
   * fragment's parsed fields.
   */
  data class VerifyIdentifierUpdate(
    val __typename: String,
    val fullUserFragment: FullUserFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "a3aad53cc231d6e22e9acdd668798b5f1b41bf765074bc2fc8c39cfd1e410e21"

        /**
         * `FullUserFragment` spreads `UserFragment`, `FullUserDetailsFragment`, `AccountFragment`,
         * `ArtistFragment`, `UserConfigFragment` and `UserFeatureFragment`, and these in turn
         * spread others such as `AddressFragment` and `PhoneFragment`. GraphQL requires every
         * spread fragment to be defined in the same document, so all of them appear here. The
         * `inventory` selection asks for `tracks` with size 1 and page 0 and reads only
         * `totalElements`, so the count comes back without a full list of tracks.
         */
        val OPERATION_DOCUMENT: String
          get() = "mutation PostVerifyIdentifier(\$identifier: String!, \$pin: String!) { verifyIdentifierUpdate(identifier: \$identifier, pin: \$pin) { __typename ...FullUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment FullUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } shippingAddress: addresses(type: SHIPPING) { __typename ...AddressFragment } firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment FullUserFragment on Member { __typename ...UserFragment details { __typename ...FullUserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"
      

    /**
     * `OPERATION_NAME` matches the name after `mutation` in `OPERATION_DOCUMENT` and is what
     * `name()` returns.
     */
    const val OPERATION_NAME: String = "PostVerifyIdentifier"
  }
}
