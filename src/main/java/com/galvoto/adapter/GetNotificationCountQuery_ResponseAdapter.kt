/*
 * Reads and writes the JSON for the notification-count query, which is a chain of three nested
 * objects: "me", its "notificationCenter", and that object's "count". Each adapter reads one field
 * by name and passes the next level to the adapter below it. obj() supplies the object braces and
 * nullable() handles JSON null. "me" and "notificationCenter" may be null, so a missing user or
 * center gives null rather than an error, but the innermost count must be present.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetNotificationCountQuery
import com.apollographql.apollo3.api.nullable

public object GetNotificationCountQuery_ResponseAdapter {
  public object Data : Adapter<GetNotificationCountQuery.Data> {
    /**
     * selectName returns a position in this list, so 0 is "me".
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationCountQuery.Data {
      var me: GetNotificationCountQuery.Me? = null
      // The loop runs while selectName matches "me". Any other result leaves the loop and builds
      // Data from what was read, which is null if "me" never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNotificationCountQuery.Data(
        me = me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationCountQuery.Data,
    ) {
      writer.name("me")
      // Writes null when value.me is null; otherwise Me writes the nested object.
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<GetNotificationCountQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("notificationCenter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationCountQuery.Me {
      var notificationCenter: GetNotificationCountQuery.NotificationCenter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering, because no fragment needs to rewind this object.
          0 -> notificationCenter =
              NotificationCenter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNotificationCountQuery.Me(
        notificationCenter = notificationCenter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationCountQuery.Me,
    ) {
      writer.name("notificationCenter")
      NotificationCenter.obj().nullable().toJson(writer, customScalarAdapters,
          value.notificationCenter)
    }
  }

  public object NotificationCenter : Adapter<GetNotificationCountQuery.NotificationCenter> {
    public val RESPONSE_NAMES: List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationCountQuery.NotificationCenter {
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // count!! throws if no "count" was read. For example, {"count": 3} gives count = 3, while {}
      // throws.
      return GetNotificationCountQuery.NotificationCenter(
        count = count!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationCountQuery.NotificationCenter,
    ) {
      writer.name("count")
      // Unlike the outer levels, count is written without nullable(), which matches its non-null
      // type.
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
