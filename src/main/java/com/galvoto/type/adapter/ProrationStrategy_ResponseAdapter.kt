/*
 * Serializes ProrationStrategy as a plain JSON string. It resolves incoming text through
 * ProrationStrategy.safeValueOf and emits rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ProrationStrategy

object ProrationStrategy_ResponseAdapter : Adapter<ProrationStrategy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProrationStrategy {
    // The !! turns a null string into a NullPointerException before any ProrationStrategy is
    // produced.
    val rawValue = reader.nextString()!!
    return ProrationStrategy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProrationStrategy,
  ) {
    writer.value(value.rawValue)
  }
}
