/*
 * Reads NotificationSettingsGroup from a JSON string through
 * NotificationSettingsGroup.safeValueOf, and writes it back as the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.NotificationSettingsGroup

object NotificationSettingsGroup_ResponseAdapter : Adapter<NotificationSettingsGroup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSettingsGroup {
    // The !! converts a null string into a NullPointerException. Callers reading a nullable field
    // need a nullable wrapper around this adapter.
    val rawValue = reader.nextString()!!
    return NotificationSettingsGroup.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationSettingsGroup,
  ) {
    writer.value(value.rawValue)
  }
}
