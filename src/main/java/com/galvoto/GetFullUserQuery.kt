/*
 * Defines the GetFullUser GraphQL query, which takes no variables and reads the member field,
 * aliased as me, through a deep fragment tree covering profile, details, account, artist, config,
 * feature and inventory data. Since there are no variables, serializeVariables writes nothing and
 * equality depends on class alone. Apollo parses the response with the adapter from adapter() into
 * Data, and rootField() gives the compiled selections matching the document.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetFullUserQuery_ResponseAdapter
import com.galvoto.fragment.FullUserFragment
import com.galvoto.selections.GetFullUserQuerySelections

/**
 * This is a plain class with no properties, so equals and hashCode are overridden below to make
 * every instance interchangeable.
 */
class GetFullUserQuery() : Query<GetFullUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Every instance returns the hash of the class object, which keeps hashCode consistent with
   * equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Any two instances are equal because nothing distinguishes them, but the exact class must
   * match, so an instance of another class is never equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The body is empty because the operation declares no variables, so the writer is left
   * untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response's data JSON object.
   */
  override fun adapter(): Adapter<Data> = GetFullUserQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Query, with selections from
   * GetFullUserQuerySelections.__root, which must stay matched to OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetFullUserQuerySelections.__root)
    .build()

  /**
   * me is null when the member field comes back null.
   */
  data class Data(
    val me: Me?
  ) : Query.Data

  /**
   * __typename is read from the same JSON object that supplies the FullUserFragment fields.
   */
  data class Me(
    val __typename: String,
    val fullUserFragment: FullUserFragment
  )

  companion object {
    /**
     * This is the fixed identifier returned by id(), paired with OPERATION_DOCUMENT, so the
     * document text should not be edited on its own.
     */
    const val OPERATION_ID: String =
        "96280b78bde0faee27e5dcd8e6b42ce75be2fd60e370171bd0920b18f8585042"

    /**
     * The same field is aliased several times with different arguments. fitInUrl gives four square
     * sizes (240, 400, 800, 1200) plus keepAspectRatio, which passes only width 1200. addresses is
     * read twice, as billingAddress with BILLING and shippingAddress with SHIPPING. flagUrl comes
     * in three sizes, each width twice its height (64x32, 128x64, 256x128). tracks(size: 1, page:
     * 0) asks for a one-item page and reads only totalElements.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFullUser { me: member { __typename ...FullUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment FullUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } shippingAddress: addresses(type: SHIPPING) { __typename ...AddressFragment } firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment UserFeatureFragment on Feature { beatsId distribution publishing contentId }  fragment FullUserFragment on Member { __typename ...UserFragment details { __typename ...FullUserDetailsFragment } account { __typename ...AccountFragment } artist { __typename ...ArtistFragment } config { __typename ...UserConfigFragment } feature { __typename ...UserFeatureFragment } inventory { tracks(size: 1, page: 0) { totalElements } } }"

    const val OPERATION_NAME: String = "GetFullUser"
  }
}
