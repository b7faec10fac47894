/*
 * Converts ExposedPublishingNoAccessReason to and from one JSON string: reads resolve through
 * ExposedPublishingNoAccessReason.safeValueOf, and writes emit the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ExposedPublishingNoAccessReason

object ExposedPublishingNoAccessReason_ResponseAdapter : Adapter<ExposedPublishingNoAccessReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposedPublishingNoAccessReason {
    // A null token makes the !! throw a NullPointerException before any lookup happens.
    val rawValue = reader.nextString()!!
    return ExposedPublishingNoAccessReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedPublishingNoAccessReason,
  ) {
    writer.value(value.rawValue)
  }
}
