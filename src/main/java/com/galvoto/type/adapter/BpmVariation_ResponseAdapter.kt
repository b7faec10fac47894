/*
 * Maps BpmVariation to and from its JSON string, reading through safeValueOf and writing rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.BpmVariation

object BpmVariation_ResponseAdapter : Adapter<BpmVariation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BpmVariation {
    // nextString() consumes the token; if it yields null, the !! throws, so fields that can be
    // null need a nullable() wrapper.
    val rawValue = reader.nextString()!!
    return BpmVariation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BpmVariation,
  ) {
    writer.value(value.rawValue)
  }
}
