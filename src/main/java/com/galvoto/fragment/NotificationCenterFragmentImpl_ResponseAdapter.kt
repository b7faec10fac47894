/*
 * Converts a NotificationCenterFragment to and from JSON. The outer adapter reads
 * lastNotificationReceived and notificationGroup, and treats both as nullable.
 * lastNotificationReceived goes through the LastNotificationReceived adapter wrapped with
 * obj(true). That adapter reads __typename, rewinds, and then hands the same object to the
 * NotificationFragment adapter, so one JSON object fills two Kotlin values. toJson does the
 * reverse: it writes __typename and then the fragment's own fields into that one object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.NotificationGroup
import com.galvoto.type.adapter.NotificationGroup_ResponseAdapter

object NotificationCenterFragmentImpl_ResponseAdapter {
  object LastNotificationReceived : Adapter<com.galvoto.fragment.NotificationCenterFragment.LastNotificationReceived> {
    /**
     * Only __typename is matched by name here. Every other field in the object is left for
     * NotificationFragment to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.NotificationCenterFragment.LastNotificationReceived {
      var __typename: String? = null
      // The loop stops at the first index other than 0, so reading depends on the rewind that
      // follows to reach the fragment's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields live on the same object, so read it again from the start
      reader.rewind()
      val notificationFragment = NotificationFragmentImpl_ResponseAdapter.NotificationFragment.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, `!!` throws a NullPointerException.
      return com.galvoto.fragment.NotificationCenterFragment.LastNotificationReceived(
        __typename = __typename!!,
        notificationFragment = notificationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.NotificationCenterFragment.LastNotificationReceived
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same JSON object
      // as __typename and are not nested under a key.
      NotificationFragmentImpl_ResponseAdapter.NotificationFragment.toJson(writer, customScalarAdapters, value.notificationFragment)
    }
  }

  object NotificationCenterFragment : Adapter<com.galvoto.fragment.NotificationCenterFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lastNotificationReceived",
      "notificationGroup"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.NotificationCenterFragment {
      var lastNotificationReceived: com.galvoto.fragment.NotificationCenterFragment.LastNotificationReceived? = null
      var notificationGroup: NotificationGroup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before LastNotificationReceived.fromJson runs,
          // which lets its rewind start again from the object's first field. nullable() turns a
          // JSON null into a null value.
          0 -> lastNotificationReceived = LastNotificationReceived.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> notificationGroup = NotificationGroup_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.NotificationCenterFragment(
        lastNotificationReceived = lastNotificationReceived,
        notificationGroup = notificationGroup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.NotificationCenterFragment
    ) {
      // As in fromJson, this adapter is wrapped in obj(true) and nullable(), so a null
      // lastNotificationReceived is written as a JSON null.
      writer.name("lastNotificationReceived")
      LastNotificationReceived.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.lastNotificationReceived)
      writer.name("notificationGroup")
      NotificationGroup_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.notificationGroup)
    }
  }
}
