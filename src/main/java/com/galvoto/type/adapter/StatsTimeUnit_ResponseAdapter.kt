/*
 * Reads and writes the StatsTimeUnit GraphQL enum as a bare JSON string for Apollo, through
 * safeValueOf on input and rawValue on output.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.StatsTimeUnit

object StatsTimeUnit_ResponseAdapter : Adapter<StatsTimeUnit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatsTimeUnit {
    val rawValue = reader.nextString()!!
    return StatsTimeUnit.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatsTimeUnit,
  ) {
    // The rawValue written here is the same text that safeValueOf receives in fromJson.
    writer.value(value.rawValue)
  }
}
