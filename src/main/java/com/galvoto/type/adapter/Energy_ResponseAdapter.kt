/*
 * Converts Energy to and from one JSON string: reads resolve with Energy.safeValueOf, and writes
 * emit the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Energy

object Energy_ResponseAdapter : Adapter<Energy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Energy {
    // If the token is JSON null, the !! throws.
    val rawValue = reader.nextString()!!
    return Energy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Energy,
  ) {
    writer.value(value.rawValue)
  }
}
