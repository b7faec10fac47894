/*
 * Converts a member notification setting between JSON and its data class. fromJson reads fields in
 * any order, keeping each in a nullable local, and builds the object once the loop ends. toJson
 * writes the same six names in a fixed order. Date values rely on a custom scalar adapter
 * registered in the shared customScalarAdapters, so reading and writing both fail if it is
 * missing.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.Channel
import com.galvoto.type.NotificationSettingsGroup
import com.galvoto.type.adapter.Channel_ResponseAdapter
import com.galvoto.type.adapter.NotificationSettingsGroup_ResponseAdapter
import java.util.Date

object MemberNotificationSettingFragmentImpl_ResponseAdapter {
  object MemberNotificationSettingFragment : Adapter<com.galvoto.fragment.MemberNotificationSettingFragment> {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; reordering the list means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "channel",
      "created",
      "enabled",
      "id",
      "notificationSettingsGroup",
      "v2Id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MemberNotificationSettingFragment {
      // Every local starts as null, so a field that never appears in the JSON ends up null in the
      // result.
      var _channel: Channel? = null
      var _created: Date? = null
      // Kept nullable even though the field is required, so that fromJson can tell when enabled
      // was never read.
      var _enabled: Boolean? = null
      var _id: String? = null
      var _notificationSettingsGroup: NotificationSettingsGroup? = null
      var _v2Id: Long? = null
      // Runs until selectName returns an index outside 0 to 5, which ends reading for this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channel = Channel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so its adapter must be registered in customScalarAdapters
          // under com.galvoto.type.Date.type.
          1 -> _created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // Uses the non-nullable Boolean adapter, unlike the optional fields, because enabled is
          // a required Boolean.
          2 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _notificationSettingsGroup = NotificationSettingsGroup_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on _enabled throws a NullPointerException when the JSON had no enabled field, so a
      // missing enabled fails the whole parse.
      return com.galvoto.fragment.MemberNotificationSettingFragment(
        _channel, _created, _enabled!!, _id, _notificationSettingsGroup,
        _v2Id
      )
    }

    /**
     * Writes only name and value pairs without opening or closing an object, so the caller must
     * wrap these pairs in an object. Null fields are still written, each under its own name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.MemberNotificationSettingFragment,
    ) {
      writer.name("channel")
      Channel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("created")
      // Looks up the same registered Date adapter as fromJson, so reading and writing format dates
      // the same way.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("notificationSettingsGroup")
      NotificationSettingsGroup_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.notificationSettingsGroup)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
    }
  }
}
