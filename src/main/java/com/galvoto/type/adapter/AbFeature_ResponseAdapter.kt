/*
 * Maps the AbFeature enum to and from its GraphQL string form: it reads one JSON string and looks
 * it up, and writes a constant back as its rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AbFeature

object AbFeature_ResponseAdapter : Adapter<AbFeature> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AbFeature {
    // The !! throws if the reader returns null for this token.
    val rawValue = reader.nextString()!!
    return AbFeature.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AbFeature,
  ) {
    writer.value(value.rawValue)
  }
}
