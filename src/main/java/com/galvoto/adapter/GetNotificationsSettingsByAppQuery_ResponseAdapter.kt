/*
 * Converts the JSON response rooted at me.notificationsSettingsByApp to and from Kotlin values.
 * Data holds me, Me holds a nullable list of nullable entries, and each entry is a __typename plus
 * a settings fragment. Reading runs top-down, with each adapter handing its nested field to the
 * next through obj, nullable and list wrappers; writing follows the same path with the same field
 * names. Each list entry is buffered before it is read, because its adapter reads the entry twice.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetNotificationsSettingsByAppQuery
import com.galvoto.fragment.NotificationSettingFragmentImpl_ResponseAdapter

public object GetNotificationsSettingsByAppQuery_ResponseAdapter {
  public object Data : Adapter<GetNotificationsSettingsByAppQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationsSettingsByAppQuery.Data {
      var me: GetNotificationsSettingsByAppQuery.Me? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNotificationsSettingsByAppQuery.Data(
        me = me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsSettingsByAppQuery.Data,
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<GetNotificationsSettingsByAppQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "notificationsSettingsByApp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationsSettingsByAppQuery.Me {
      var notificationsSettingsByApp: List<GetNotificationsSettingsByAppQuery.NotificationsSettingsByApp?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out. Each array element may be JSON null, each
          // non-null element is buffered and read by NotificationsSettingsByApp, and the whole
          // array may itself be null. So [null, {...}] gives a two-item list whose first item is
          // null, and a JSON null gives a null list rather than an empty one.
          0 -> notificationsSettingsByApp =
              NotificationsSettingsByApp.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetNotificationsSettingsByAppQuery.Me(
        notificationsSettingsByApp = notificationsSettingsByApp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsSettingsByAppQuery.Me,
    ) {
      writer.name("notificationsSettingsByApp")
      // This uses the same wrapper chain as fromJson, so a value that is read and written back
      // keeps its shape, including null items and a null list.
      NotificationsSettingsByApp.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.notificationsSettingsByApp)
    }
  }

  public object NotificationsSettingsByApp : Adapter<GetNotificationsSettingsByAppQuery.NotificationsSettingsByApp> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationsSettingsByAppQuery.NotificationsSettingsByApp {
      var __typename: String? = null

      // Any field other than __typename is passed over here; the second read after the rewind
      // picks it up.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on Me having wrapped this adapter with obj(true), which buffers each
      // entry so it can be read again from its first field.
      reader.rewind()
      val notificationSettingFragment = NotificationSettingFragmentImpl_ResponseAdapter.NotificationSettingFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws when an entry lacks __typename, and the exception propagates out
      // through Me and Data, so the whole response fails to read.
      return GetNotificationsSettingsByAppQuery.NotificationsSettingsByApp(
        __typename = __typename!!,
        notificationSettingFragment = notificationSettingFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsSettingsByAppQuery.NotificationsSettingsByApp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written before this call, so the fragment's output follows __typename at
      // the same level.
      NotificationSettingFragmentImpl_ResponseAdapter.NotificationSettingFragment.toJson(writer, customScalarAdapters, value.notificationSettingFragment)
    }
  }
}
