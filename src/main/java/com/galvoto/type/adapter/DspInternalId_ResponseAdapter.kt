/*
 * Maps DspInternalId to and from a single JSON string: reads go through DspInternalId.safeValueOf,
 * and writes emit the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.DspInternalId

object DspInternalId_ResponseAdapter : Adapter<DspInternalId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DspInternalId {
    // A null token makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return DspInternalId.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DspInternalId,
  ) {
    writer.value(value.rawValue)
  }
}
