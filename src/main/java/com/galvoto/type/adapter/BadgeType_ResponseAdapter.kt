/*
 * This stateless adapter turns a JSON string into a BadgeType through safeValueOf, and a BadgeType
 * into its rawValue string.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.BadgeType

object BadgeType_ResponseAdapter : Adapter<BadgeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeType {
    val rawValue = reader.nextString()!!
    return BadgeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BadgeType,
  ) {
    // The value is written bare, with no name, so it relies on the caller's position in the JSON.
    writer.value(value.rawValue)
  }
}
