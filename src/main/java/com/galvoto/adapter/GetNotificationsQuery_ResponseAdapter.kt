/*
 * Converts the JSON response rooted at me.notificationCenter.notifications to and from nested
 * Kotlin values, with one adapter object per level. Data holds me, Me holds notificationCenter,
 * NotificationCenter holds notifications, and Notifications holds a __typename plus a fragment.
 * Each fromJson looks only for the field names it lists and builds its value from what it found,
 * and each toJson writes those same names back in the same order. Notifications reads its object
 * twice, so its caller must hand it a buffered reader.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetNotificationsQuery
import com.galvoto.fragment.PageNotificationFragmentImpl_ResponseAdapter

public object GetNotificationsQuery_ResponseAdapter {
  public object Data : Adapter<GetNotificationsQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches below must follow its
     * order; here index 0 is me.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationsQuery.Data {
      var me: GetNotificationsQuery.Me? = null

      // The loop ends when selectName returns anything but a listed index, which happens once the
      // object has no more fields. A field that never appears leaves me null, and a repeated me
      // field keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Me.fromJson, and nullable() turns
          // a JSON null into a null me without calling Me at all.
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNotificationsQuery.Data(
        me = me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsQuery.Data,
    ) {
      // The field is written even when value.me is null; in that case the nullable wrapper emits a
      // JSON null.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<GetNotificationsQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "notificationCenter"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationsQuery.Me {
      var notificationCenter: GetNotificationsQuery.NotificationCenter? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notificationCenter =
              NotificationCenter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetNotificationsQuery.Me(
        notificationCenter = notificationCenter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsQuery.Me,
    ) {
      writer.name("notificationCenter")
      NotificationCenter.obj().nullable().toJson(writer, customScalarAdapters,
          value.notificationCenter)
    }
  }

  public object NotificationCenter : Adapter<GetNotificationsQuery.NotificationCenter> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "notifications"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationsQuery.NotificationCenter {
      var notifications: GetNotificationsQuery.Notifications? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole notifications object before Notifications reads it, and
          // the rewind in Notifications.fromJson depends on that buffer to return to the start.
          0 -> notifications =
              Notifications.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNotificationsQuery.NotificationCenter(
        notifications = notifications
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsQuery.NotificationCenter,
    ) {
      writer.name("notifications")
      Notifications.obj(true).nullable().toJson(writer, customScalarAdapters, value.notifications)
    }
  }

  public object Notifications : Adapter<GetNotificationsQuery.Notifications> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationsQuery.Notifications {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out here; the fragment's own fields are left for the second
          // pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered object so the fragment adapter sees every field,
      // including __typename and any field this loop passed over.
      reader.rewind()
      val pageNotificationFragment = PageNotificationFragmentImpl_ResponseAdapter.PageNotificationFragment.fromJson(reader, customScalarAdapters)

      // The !! throws when the object had no __typename field, and the exception propagates up
      // through NotificationCenter, Me and Data.
      return GetNotificationsQuery.Notifications(
        __typename = __typename!!,
        pageNotificationFragment = pageNotificationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsQuery.Notifications,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written before this call, so whatever the fragment adapter writes follows
      // __typename at the same level.
      PageNotificationFragmentImpl_ResponseAdapter.PageNotificationFragment.toJson(writer, customScalarAdapters, value.pageNotificationFragment)
    }
  }
}
