/*
 * Converts GarsavexStatus to and from one JSON string: reads resolve with
 * GarsavexStatus.safeValueOf, and writes emit the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.GarsavexStatus

object GarsavexStatus_ResponseAdapter : Adapter<GarsavexStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarsavexStatus {
    // A null token fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return GarsavexStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GarsavexStatus,
  ) {
    writer.value(value.rawValue)
  }
}
