/*
 * Maps the TrackType GraphQL enum to and from a bare JSON string for Apollo, using safeValueOf for
 * input and rawValue for output.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.TrackType

object TrackType_ResponseAdapter : Adapter<TrackType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackType {
    // The `!!` makes a null string throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return TrackType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackType,
  ) {
    writer.value(value.rawValue)
  }
}
