/*
 * Converts the JSON response rooted at me.allNotificationsSettings to and from Kotlin values. Data
 * reads me, Me reads a nullable list of nullable entries, and AllNotificationsSetting turns each
 * entry into its __typename plus a member setting fragment. AllNotificationsSetting is declared
 * first, but it is only reached through Me. Me buffers each entry so that AllNotificationsSetting
 * can read the entry twice.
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
import com.galvoto.GetNotificationsSettingsQuery
import com.galvoto.fragment.MemberNotificationSettingFragmentImpl_ResponseAdapter

public object GetNotificationsSettingsQuery_ResponseAdapter {
  public object AllNotificationsSetting : Adapter<GetNotificationsSettingsQuery.AllNotificationsSetting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationsSettingsQuery.AllNotificationsSetting {
      var __typename: String? = null

      // Reads the entry once just to find __typename; the loop stops at the end of the object, and
      // any unlisted fields are left for the fragment.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the first field of the buffered entry so that
      // MemberNotificationSettingFragment reads the whole entry from the start.
      reader.rewind()
      val memberNotificationSettingFragment = MemberNotificationSettingFragmentImpl_ResponseAdapter.MemberNotificationSettingFragment.fromJson(reader, customScalarAdapters)

      // The !! throws when the entry had no __typename, which stops the reading of the entire list
      // and response.
      return GetNotificationsSettingsQuery.AllNotificationsSetting(
        __typename = __typename!!,
        memberNotificationSettingFragment = memberNotificationSettingFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsSettingsQuery.AllNotificationsSetting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written before this call, so whatever the fragment writes follows
      // __typename at the same level.
      MemberNotificationSettingFragmentImpl_ResponseAdapter.MemberNotificationSettingFragment.toJson(writer, customScalarAdapters, value.memberNotificationSettingFragment)
    }
  }

  public object Data : Adapter<GetNotificationsSettingsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationsSettingsQuery.Data {
      var me: GetNotificationsSettingsQuery.Me? = null

      // A response with no me field, or with "me": null, yields Data(me = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNotificationsSettingsQuery.Data(
        me = me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsSettingsQuery.Data,
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<GetNotificationsSettingsQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "allNotificationsSettings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationsSettingsQuery.Me {
      var allNotificationsSettings: List<GetNotificationsSettingsQuery.AllNotificationsSetting?>? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"allNotificationsSettings": [{...}, null]} this yields a two-item list whose
          // second item is null, and obj(true) buffers each non-null entry for the rewind in
          // AllNotificationsSetting.
          0 -> allNotificationsSettings =
              AllNotificationsSetting.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetNotificationsSettingsQuery.Me(
        allNotificationsSettings = allNotificationsSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsSettingsQuery.Me,
    ) {
      writer.name("allNotificationsSettings")
      // Writes null for an absent list and null for each absent entry, which matches what fromJson
      // accepts.
      AllNotificationsSetting.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.allNotificationsSettings)
    }
  }
}
