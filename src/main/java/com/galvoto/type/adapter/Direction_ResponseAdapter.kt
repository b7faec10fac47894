/*
 * Converts Direction to and from a single JSON string: reads are resolved by
 * Direction.safeValueOf, and writes emit rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Direction

object Direction_ResponseAdapter : Adapter<Direction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Direction {
    // A JSON null is rejected here by the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return Direction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Direction,
  ) {
    writer.value(value.rawValue)
  }
}
