/*
 * Maps NotificationGroup between the enum and its JSON string. It reads via
 * NotificationGroup.safeValueOf and writes rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.NotificationGroup

object NotificationGroup_ResponseAdapter : Adapter<NotificationGroup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationGroup {
    // A null from nextString fails at the !! with a NullPointerException, so safeValueOf only ever
    // receives a non-null string.
    val rawValue = reader.nextString()!!
    return NotificationGroup.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationGroup,
  ) {
    writer.value(value.rawValue)
  }
}
