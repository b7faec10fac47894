/*
 * Reads and writes the TrackCategory GraphQL enum for Apollo as a JSON string: safeValueOf parses
 * it, and rawValue is written back.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.TrackCategory

object TrackCategory_ResponseAdapter : Adapter<TrackCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCategory {
    // With `!!`, a null string throws a NullPointerException here.
    val rawValue = reader.nextString()!!
    return TrackCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackCategory,
  ) {
    writer.value(value.rawValue)
  }
}
