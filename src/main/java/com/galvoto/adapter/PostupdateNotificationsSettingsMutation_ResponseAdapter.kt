/*
 * Converts the notification-settings update mutation's response between JSON and its Kotlin
 * classes. Data reads the top-level object and hands each element of the
 * updateNotificationsSettings array to UpdateNotificationsSetting. That adapter reads __typename,
 * rewinds, and lets the member notification setting fragment adapter read the same object in full.
 * Writing follows the same path: __typename first, then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostupdateNotificationsSettingsMutation
import com.galvoto.fragment.MemberNotificationSettingFragmentImpl_ResponseAdapter

/**
 * Each adapter here reads and writes one JSON object. The caller's obj() wrapper opens and closes
 * that object around it.
 */
public object PostupdateNotificationsSettingsMutation_ResponseAdapter {
  public object Data : Adapter<PostupdateNotificationsSettingsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateNotificationsSettings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostupdateNotificationsSettingsMutation.Data {
      var _updateNotificationsSettings:
          List<PostupdateNotificationsSettingsMutation.UpdateNotificationsSetting?>? = null
      while (true) {
        // selectName gives 0 only for updateNotificationsSettings, and any other result ends the
        // loop, so a response without that key leaves the field null and Data gets null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads inside out: obj(true) wraps each element, nullable() lets an element
          // be JSON null, list() reads the array, and the outer nullable() allows the whole field
          // to be null. For example, [null, {...}] gives a two-item list whose first item is null.
          0 -> _updateNotificationsSettings =
              UpdateNotificationsSetting.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostupdateNotificationsSettingsMutation.Data(
        updateNotificationsSettings = _updateNotificationsSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostupdateNotificationsSettingsMutation.Data,
    ) {
      // The name is written even when the list is null; the outer nullable() then writes a JSON
      // null value.
      writer.name("updateNotificationsSettings")
      UpdateNotificationsSetting.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.updateNotificationsSettings)
    }
  }

  public object UpdateNotificationsSetting :
      Adapter<PostupdateNotificationsSettingsMutation.UpdateNotificationsSetting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostupdateNotificationsSettingsMutation.UpdateNotificationsSetting {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename was read first. The reader now goes back to the start of the object so the
      // fragment adapter sees every field, __typename included. This needs the buffered reader
      // from obj(true).
      reader.rewind()
      val __memberNotificationSettingFragment =
          MemberNotificationSettingFragmentImpl_ResponseAdapter.MemberNotificationSettingFragment.fromJson(reader, customScalarAdapters)
      // ___typename!! throws when the object had no __typename, so the response must always carry
      // it.
      return PostupdateNotificationsSettingsMutation.UpdateNotificationsSetting(
        __typename = ___typename!!,
        memberNotificationSettingFragment = __memberNotificationSettingFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostupdateNotificationsSettingsMutation.UpdateNotificationsSetting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so whatever the fragment adapter writes lands in the same
      // object as __typename.
      MemberNotificationSettingFragmentImpl_ResponseAdapter.MemberNotificationSettingFragment.toJson(writer, customScalarAdapters, value.memberNotificationSettingFragment)
    }
  }
}
