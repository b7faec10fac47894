/*
 * Reads and writes the JSON for the single-notification query by walking me, then
 * notificationCenter, then notification, with one adapter for each level. The first three levels
 * each read one named, nullable field and pass the nested object on. Notification reads
 * "__typename", rewinds the buffered object, and lets the notification fragment adapter read the
 * rest of that same object, so one JSON object yields both the type name and the fragment.
 * Serializing takes the reverse path and writes "__typename" and the fragment's fields into one
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetNotificationQuery
import com.galvoto.fragment.NotificationFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.nullable

public object GetNotificationQuery_ResponseAdapter {
  public object Data : Adapter<GetNotificationQuery.Data> {
    /**
     * selectName returns a position in this list, so 0 stands for "me".
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationQuery.Data {
      var me: GetNotificationQuery.Me? = null
      // Any name other than "me" ends the loop. If "me" never appeared, Data gets null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNotificationQuery.Data(
        me = me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationQuery.Data,
    ) {
      writer.name("me")
      // Delegates to Me, which writes inside the object braces from obj(), or writes null when me
      // is null.
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<GetNotificationQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("notificationCenter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationQuery.Me {
      var notificationCenter: GetNotificationQuery.NotificationCenter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is used here because this level has no fragment, so the object is read
          // only once.
          0 -> notificationCenter =
              NotificationCenter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNotificationQuery.Me(
        notificationCenter = notificationCenter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationQuery.Me,
    ) {
      writer.name("notificationCenter")
      NotificationCenter.obj().nullable().toJson(writer, customScalarAdapters,
          value.notificationCenter)
    }
  }

  public object NotificationCenter : Adapter<GetNotificationQuery.NotificationCenter> {
    public val RESPONSE_NAMES: List<String> = listOf("notification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationQuery.NotificationCenter {
      var notification: GetNotificationQuery.Notification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required at this level. It buffers the notification object so that
          // Notification.fromJson can rewind and read it a second time.
          0 -> notification =
              Notification.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNotificationQuery.NotificationCenter(
        notification = notification
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationQuery.NotificationCenter,
    ) {
      writer.name("notification")
      Notification.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.notification)
    }
  }

  public object Notification : Adapter<GetNotificationQuery.Notification> {
    /**
     * Only "__typename" is selected in the first pass; the fragment's fields are read in the
     * second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationQuery.Notification {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the reader is back at the start of the same object, so the fragment sees
      // every field in it.
      val notificationFragment = NotificationFragmentImpl_ResponseAdapter.NotificationFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws when the object had no "__typename". This check runs only after the
      // fragment pass has finished.
      return GetNotificationQuery.Notification(
        __typename = __typename!!,
        notificationFragment = notificationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationQuery.Notification,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are added to the object that obj(true) opened, with no braces of
      // their own, so the written JSON has the same shape that fromJson reads.
      NotificationFragmentImpl_ResponseAdapter.NotificationFragment.toJson(writer,
          customScalarAdapters, value.notificationFragment)
    }
  }
}
