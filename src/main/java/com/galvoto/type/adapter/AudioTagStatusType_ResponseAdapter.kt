/*
 * Converts AudioTagStatusType between its JSON string and the enum: safeValueOf maps the string
 * that is read, and rawValue is written.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AudioTagStatusType

object AudioTagStatusType_ResponseAdapter : Adapter<AudioTagStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioTagStatusType {
    // The !! throws on a null token, so a nullable field must be handled by a wrapping adapter
    // first.
    val rawValue = reader.nextString()!!
    return AudioTagStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudioTagStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
