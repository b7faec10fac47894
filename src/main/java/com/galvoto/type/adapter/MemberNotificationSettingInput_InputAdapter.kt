/*
 * Serializes a MemberNotificationSettingInput into the fields of a JSON object for a GraphQL
 * request. The optional channel and group are written only when Present, and the required enabled
 * flag is written every time.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.MemberNotificationSettingInput

/**
 * Adapter for com.galvoto.type.MemberNotificationSettingInput
 */
object MemberNotificationSettingInput_InputAdapter : Adapter<MemberNotificationSettingInput> {
  /**
   * This type is input only, so reading one from JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MemberNotificationSettingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberNotificationSettingInput,
  ) {
    // The two enum-typed fields reuse the response adapters of their enum types, made nullable and
    // unwrapped from Optional by present().
    if (value.channel is Optional.Present) {
      writer.name("channel")
      Channel_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.channel as Optional.Present<com.galvoto.type.Channel?>)
    }
    // enabled is a plain Boolean, not an Optional, so it is always written. With channel and group
    // both Absent and enabled true, the output is just "enabled": true.
    run {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
    if (value.notificationSettingsGroup is Optional.Present) {
      writer.name("notificationSettingsGroup")
      NotificationSettingsGroup_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.notificationSettingsGroup as Optional.Present<com.galvoto.type.NotificationSettingsGroup?>)
    }
  }
}
