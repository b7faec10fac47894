/*
 * Converts Features to and from one JSON string: reads resolve with Features.safeValueOf, and
 * writes emit the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Features

object Features_ResponseAdapter : Adapter<Features> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Features {
    // If the token is JSON null, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return Features.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Features,
  ) {
    writer.value(value.rawValue)
  }
}
