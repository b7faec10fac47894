/*
 * Maps this package's ChronoUnit enum to and from its JSON string, reading via safeValueOf and
 * writing rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ChronoUnit

object ChronoUnit_ResponseAdapter : Adapter<ChronoUnit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChronoUnit {
    // A JSON null makes the !! throw before the lookup, rather than returning a value.
    val rawValue = reader.nextString()!!
    return ChronoUnit.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChronoUnit,
  ) {
    writer.value(value.rawValue)
  }
}
