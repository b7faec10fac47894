/*
 * Converts the JSON response of the notification subscription to and from its Kotlin model. Data
 * reads the one top-level field and delegates it to SubscribeNotification through a buffered,
 * nullable object adapter. SubscribeNotification takes __typename first, rewinds, and hands the
 * same object to the notification center fragment adapter, which builds the rest of the model.
 * Serialization mirrors this: __typename first, then the fragment's fields in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SubscribeNotificationSubscription
import com.galvoto.fragment.NotificationCenterFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object SubscribeNotificationSubscription_ResponseAdapter {
  object Data : Adapter<SubscribeNotificationSubscription.Data> {
    /**
     * Index 0 of this list is what selectName returns for the subscribeNotification key, matching
     * the single when branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("subscribeNotification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscribeNotificationSubscription.Data {
      // Left null if the key is missing, which Data accepts as a null field.
      var _subscribeNotification: SubscribeNotificationSubscription.SubscribeNotification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is what allows the rewind inside SubscribeNotification; a
          // JSON null skips that adapter and yields null.
          0 -> _subscribeNotification = SubscribeNotification.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscribeNotificationSubscription.Data(subscribeNotification = _subscribeNotification)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscribeNotificationSubscription.Data
    ) {
      writer.name("subscribeNotification")
      // Writes null for a null field, otherwise opens an object and lets SubscribeNotification
      // fill it.
      SubscribeNotification.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.subscribeNotification)
    }
  }

  object SubscribeNotification : Adapter<SubscribeNotificationSubscription.SubscribeNotification> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscribeNotificationSubscription.SubscribeNotification {
      var __typename: String? = null
      // Loops until selectName gives anything but 0, collecting only __typename on this first
      // pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets to the start of the buffered object so the fragment adapter sees every field,
      // __typename included, from the beginning.
      reader.rewind()
      val notificationCenterFragment =
          NotificationCenterFragmentImpl_ResponseAdapter.NotificationCenterFragment.fromJson(reader,
          customScalarAdapters)
      // Throws on __typename!! when the response lacked __typename.
      return SubscribeNotificationSubscription.SubscribeNotification(
        __typename = __typename!!,
        notificationCenterFragment = notificationCenterFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscribeNotificationSubscription.SubscribeNotification
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields after __typename, inside the object the obj wrapper opened.
      NotificationCenterFragmentImpl_ResponseAdapter.NotificationCenterFragment.toJson(writer,
          customScalarAdapters, value.notificationCenterFragment)
    }
  }
}
