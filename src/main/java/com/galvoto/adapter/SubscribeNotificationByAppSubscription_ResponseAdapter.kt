/*
 * Converts the JSON response of the notification-by-app subscription to and from its Kotlin model.
 * Data reads the top-level object and passes its one field to SubscribeNotificationByApp, wrapped
 * in a buffered, nullable object adapter. The nested adapter reads __typename, rewinds to the
 * start of the object, and lets the notification center fragment adapter read the same fields
 * again. Writing follows the same order, so the fragment's output lands in the same JSON object
 * right after __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SubscribeNotificationByAppSubscription
import com.galvoto.fragment.NotificationCenterFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object SubscribeNotificationByAppSubscription_ResponseAdapter {
  object Data : Adapter<SubscribeNotificationByAppSubscription.Data> {
    /**
     * selectName returns an index into this list, and index 0 picks the only when branch, so the
     * list and the branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("subscribeNotificationByApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscribeNotificationByAppSubscription.Data {
      // Stays null when the key never appears, so a response without it still yields a Data with a
      // null field.
      var _subscribeNotificationByApp: SubscribeNotificationByAppSubscription.SubscribeNotificationByApp? = null
      while (true) {
        // Any result other than 0 ends the loop, which is how reading stops once no more wanted
        // names turn up.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so its adapter can rewind over it; nullable() maps
          // a JSON null to a Kotlin null instead of calling the inner adapter.
          0 -> _subscribeNotificationByApp = SubscribeNotificationByApp.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscribeNotificationByAppSubscription.Data(subscribeNotificationByApp =
          _subscribeNotificationByApp)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscribeNotificationByAppSubscription.Data
    ) {
      writer.name("subscribeNotificationByApp")
      // Must use the same obj(true).nullable() wrapping as fromJson so that a null field is
      // written as JSON null and a present one as an object.
      SubscribeNotificationByApp.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.subscribeNotificationByApp)
    }
  }

  object SubscribeNotificationByApp : Adapter<SubscribeNotificationByAppSubscription.SubscribeNotificationByApp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscribeNotificationByAppSubscription.SubscribeNotificationByApp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the object from its first field, including __typename already
      // consumed here, so the reader must go back; this relies on the buffering requested by
      // obj(true) in Data.
      reader.rewind()
      val notificationCenterFragment =
          NotificationCenterFragmentImpl_ResponseAdapter.NotificationCenterFragment.fromJson(reader,
          customScalarAdapters)
      // The __typename!! throws if the object held no __typename key, so that field is required
      // while everything else is left to the fragment.
      return SubscribeNotificationByAppSubscription.SubscribeNotificationByApp(
        __typename = __typename!!,
        notificationCenterFragment = notificationCenterFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscribeNotificationByAppSubscription.SubscribeNotificationByApp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Runs while the object opened by the obj wrapper is still open, so whatever it writes
      // follows __typename inside that object.
      NotificationCenterFragmentImpl_ResponseAdapter.NotificationCenterFragment.toJson(writer,
          customScalarAdapters, value.notificationCenterFragment)
    }
  }
}
