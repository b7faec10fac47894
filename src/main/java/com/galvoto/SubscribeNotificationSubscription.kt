/*
 * Describes one GraphQL subscription that takes a notification group and a token and streams
 * notification-center updates, built on the Apollo Kotlin `Subscription` contract. The client gets
 * the operation id, document and name from the companion constants. It writes the two constructor
 * values as variables through the variables adapter. It decodes each incoming payload into `Data`
 * through the response adapter. `rootField` supplies the selection tree that Apollo uses to match
 * response fields against the schema's `Subscription` root type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.SubscribeNotificationSubscription_ResponseAdapter
import com.galvoto.adapter.SubscribeNotificationSubscription_VariablesAdapter
import com.galvoto.fragment.NotificationCenterFragment
import com.galvoto.selections.SubscribeNotificationSubscriptionSelections
import com.galvoto.type.NotificationGroup

data class SubscribeNotificationSubscription(
  val notificationGroup: NotificationGroup,
  val token: String,
) : Subscription<SubscribeNotificationSubscription.Data> {
  /**
   * `id`, `document` and `name` return the companion constants unchanged, so every instance
   * reports the same identity whatever its variable values are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which receives this whole instance, so
    // `notificationGroup` and `token` become the `$notificationGroup` and `$token` values the
    // document declares as non-null.
    SubscribeNotificationSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the `Data` adapter so it reads and writes a JSON object, which is the shape of
   * each subscription payload.
   */
  override fun adapter(): Adapter<Data> =
      SubscribeNotificationSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds a synthetic root field named "data", typed as the schema's `Subscription` type, whose
   * children are the generated selections for this operation.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Subscription.type
  ).selections(SubscribeNotificationSubscriptionSelections.__root).build()

  /**
   * The field is nullable here even though both variables are required, so a payload can carry no
   * notification center and callers have to handle null.
   */
  data class Data(
    val subscribeNotification: SubscribeNotification?,
  ) : Subscription.Data

  /**
   * `__typename` is read alongside the fragment's fields; the fragment holds the last received
   * notification and its group.
   */
  data class SubscribeNotification(
    val __typename: String,
    val notificationCenterFragment: NotificationCenterFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "5197031da92162df33ef8f1f853e899661856fa11088091d3bd4d15463fdf0fe"

    /**
     * A getter rather than a `const`; each `${'$'}` template yields a literal dollar sign, so the
     * text reaches the server with `$notificationGroup` and `$token` as ordinary GraphQL variable
     * syntax.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription subscribeNotification(${'$'}notificationGroup: NotificationGroup!, ${'$'}token: String!) { subscribeNotification(notificationGroup: ${'$'}notificationGroup, token: ${'$'}token) { __typename ...NotificationCenterFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment NotificationFragment on Notification { action consumed created id itemId message notificationGroup sender { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges } itemOwner { v2Id } v2Id }  fragment NotificationCenterFragment on NotificationCenter { lastNotificationReceived { __typename ...NotificationFragment } notificationGroup }"

    const val OPERATION_NAME: String = "subscribeNotification"
  }
}
