/*
 * Converts the JSON of a notification setting to and from NotificationSettingFragment objects. The
 * outer adapter reads four optional fields by name and hands the nested setting object to the
 * Setting adapter. The Setting adapter reads __typename, rewinds, and lets
 * SettingFragmentImpl_ResponseAdapter parse the same object again into the embedded
 * SettingFragment. Writing mirrors this: each field name is written before its value, and the
 * setting's fragment fields go into the same JSON object as its __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.NotificationSettingsGroup
import com.galvoto.type.adapter.NotificationSettingsGroup_ResponseAdapter

object NotificationSettingFragmentImpl_ResponseAdapter {
  object NotificationSettingFragment : Adapter<com.galvoto.fragment.NotificationSettingFragment> {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches below must keep the same order.
     */
    private val RESPONSE_NAMES = listOf("description", "label", "notificationSettingsGroup", "setting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.NotificationSettingFragment {
      var description: String? = null
      var label: String? = null
      var notificationSettingsGroup: NotificationSettingsGroup? = null
      var setting: com.galvoto.fragment.NotificationSettingFragment.Setting? = null
      // Fields may arrive in any order, and the loop ends when selectName returns an index outside
      // 0..3. Any field that never appears stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> notificationSettingsGroup = NotificationSettingsGroup_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the setting object so the Setting adapter can rewind over it, and a
          // JSON null gives a null setting.
          3 -> setting = Setting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.NotificationSettingFragment(
        description = description,
        label = label,
        notificationSettingsGroup = notificationSettingsGroup,
        setting = setting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.NotificationSettingFragment) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("notificationSettingsGroup")
      NotificationSettingsGroup_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.notificationSettingsGroup)
      writer.name("setting")
      Setting.obj(true).nullable().toJson(writer, customScalarAdapters, value.setting)
    }
  }

  object Setting : Adapter<com.galvoto.fragment.NotificationSettingFragment.Setting> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.NotificationSettingFragment.Setting {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter reads every field,
      // including those already passed while looking for __typename.
      reader.rewind()
      val notificationSettingFragment = SettingFragmentImpl_ResponseAdapter.SettingFragment.fromJson(reader, customScalarAdapters)
      // Throws a NullPointerException if the object had no __typename.
      return com.galvoto.fragment.NotificationSettingFragment.Setting(
        __typename = __typename!!,
        settingFragment = notificationSettingFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.NotificationSettingFragment.Setting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No nested object is opened here, so the fragment's fields sit beside __typename in one
      // JSON object.
      SettingFragmentImpl_ResponseAdapter.SettingFragment.toJson(writer, customScalarAdapters, value.settingFragment)
    }
  }
}
