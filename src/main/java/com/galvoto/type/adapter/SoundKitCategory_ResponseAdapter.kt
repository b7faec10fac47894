/*
 * Maps the SoundKitCategory GraphQL enum to and from a JSON string for Apollo: fromJson hands the
 * text to safeValueOf, and toJson writes the entry's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.SoundKitCategory

object SoundKitCategory_ResponseAdapter : Adapter<SoundKitCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoundKitCategory {
    // With `!!`, a null string throws a NullPointerException here rather than producing a null
    // category.
    val rawValue = reader.nextString()!!
    return SoundKitCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SoundKitCategory,
  ) {
    writer.value(value.rawValue)
  }
}
