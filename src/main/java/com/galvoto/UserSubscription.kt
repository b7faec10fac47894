/*
 * Describes the UserSubscription GraphQL subscription for Apollo Kotlin. Its single token variable
 * is written by the variables adapter, and the response adapter reads each streamed payload into
 * Data. The companion constants supply the operation's identifier, document and name. rootField
 * gives the selection tree rooted at the subscription type. Each payload wraps a member selected
 * through SubscriptionAccountUserFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.UserSubscription_ResponseAdapter
import com.galvoto.adapter.UserSubscription_VariablesAdapter
import com.galvoto.fragment.SubscriptionAccountUserFragment
import com.galvoto.selections.UserSubscriptionSelections

data class UserSubscription(
  val token: String,
) : Subscription<UserSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes token under the $token key declared in OPERATION_DOCUMENT.
    UserSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds Data from each payload the subscription delivers, with obj() reading it as a non-null
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = UserSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Subscription.type
  ).selections(UserSubscriptionSelections.__root).build()

  data class Data(
    val subscribeMember: SubscribeMember?,
  ) : Subscription.Data

  /**
   * Keeps __typename beside the fields of SubscriptionAccountUserFragment, which pulls in the
   * member's user, details, account and config data.
   */
  data class SubscribeMember(
    val __typename: String,
    val subscriptionAccountUserFragment: SubscriptionAccountUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "78b4966af2f8262afb052b8b795cd744891ab30aba18e054d4dbcbd3bf516276"

    /**
     * Aliases let one field be requested with different arguments. fitInUrl comes back as small at
     * 240 by 240 up to extraLarge at 1200 by 1200, plus keepAspectRatio with only a width of 1200,
     * and flagUrl comes back at three sizes. The fragments nest, as AccountFragment spreads
     * PhoneFragment, which spreads CountryFragment, so each one must be defined in this text.
     */
    val OPERATION_DOCUMENT: String =
        "subscription UserSubscription(\$token: String!) { subscribeMember(token: \$token) { __typename ...SubscriptionAccountUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment UserDetailsFragment on Details { firstName lastName fullName }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PreservedTrackSetFragment on PreservedTrackSetDto { consolidationDate }  fragment AccountFragment on Account { username mfaType email phoneNumber { __typename ...PhoneFragment } verified role status subscriptionPlan subscriptions canAddCollab paymentAccount { paypal { connected } stripe { connected } } hasValidAddress hasDowngradeInProgress downgradeAwarenessPreservedTracks reachedFreeTracksLimit preservedTrackSet { __typename ...PreservedTrackSetFragment } voloco { id } }  fragment UserConfigFragment on Config { abFeature abFeatureOptInOut }  fragment SubscriptionAccountUserFragment on Member { __typename ...UserFragment details { __typename ...UserDetailsFragment } account { __typename ...AccountFragment } config { __typename ...UserConfigFragment } }"

    const val OPERATION_NAME: String = "UserSubscription"
  }
}
