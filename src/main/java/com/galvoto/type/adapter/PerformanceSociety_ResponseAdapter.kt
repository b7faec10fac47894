/*
 * Converts PerformanceSociety to and from a JSON string. It reads via
 * PerformanceSociety.safeValueOf and writes rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PerformanceSociety

object PerformanceSociety_ResponseAdapter : Adapter<PerformanceSociety> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformanceSociety {
    // The !! turns a null from nextString into a NullPointerException; only non-null text is
    // resolved.
    val rawValue = reader.nextString()!!
    return PerformanceSociety.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PerformanceSociety,
  ) {
    writer.value(value.rawValue)
  }
}
