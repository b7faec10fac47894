/*
 * Describes a GraphQL subscription that streams notification center updates for one app.
 * serializeVariables sends app and token as required variables. Each incoming data payload is
 * parsed by adapter() into Data, and rootField() describes the selection tree under the
 * Subscription root type. Each event carries the last notification received, with its sender's
 * profile and avatar images, plus the notification group.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SubscribeNotificationByAppSubscription_ResponseAdapter
import com.galvoto.adapter.SubscribeNotificationByAppSubscription_VariablesAdapter
import com.galvoto.fragment.NotificationCenterFragment
import com.galvoto.selections.SubscribeNotificationByAppSubscriptionSelections
import com.galvoto.type.App

/**
 * Notification center updates for one app, authorised by the access token.
 */
data class SubscribeNotificationByAppSubscription(
  val app: App,
  val token: String,
) : Subscription<SubscribeNotificationByAppSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubscribeNotificationByAppSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubscribeNotificationByAppSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Subscription.type
  ).selections(SubscribeNotificationByAppSubscriptionSelections.__root).build()

  /**
   * Null when an event carries null for subscribeNotificationByApp.
   */
  data class Data(
    val subscribeNotificationByApp: SubscribeNotificationByApp?,
  ) : Subscription.Data

  data class SubscribeNotificationByApp(
    val __typename: String,
    val notificationCenterFragment: NotificationCenterFragment,
  )

  companion object {
    /**
     * SHA-256 of OPERATION_DOCUMENT; change both together.
     */
    const val OPERATION_ID: String =
        "69f44dcf7caac6cd7fae4359c375dc8579e527ff5cc6c45680d20daad83685e6"

    /**
     * ArtworkFragment asks for fitInUrl five times with different arguments, so each call needs
     * its own alias to get a distinct response key. small is 240 by 240, extraLarge is 1200 by
     * 1200, and keepAspectRatio passes only width 1200. The token travels as a field argument in
     * the variables, not outside the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription SubscribeNotificationByApp(${'$'}app: App!, ${'$'}token: String!) { subscribeNotificationByApp(app: ${'$'}app, token: ${'$'}token) { __typename ...NotificationCenterFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment NotificationFragment on Notification { action consumed created id itemId message notificationGroup sender { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges } itemOwner { v2Id } v2Id }  fragment NotificationCenterFragment on NotificationCenter { lastNotificationReceived { __typename ...NotificationFragment } notificationGroup }"

    const val OPERATION_NAME: String = "SubscribeNotificationByApp"
  }
}
