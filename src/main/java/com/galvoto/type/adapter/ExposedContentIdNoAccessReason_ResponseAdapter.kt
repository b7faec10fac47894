/*
 * Maps ExposedContentIdNoAccessReason to and from a single JSON string: reads go through
 * ExposedContentIdNoAccessReason.safeValueOf, and writes emit rawValue without consulting
 * customScalarAdapters.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ExposedContentIdNoAccessReason

object ExposedContentIdNoAccessReason_ResponseAdapter : Adapter<ExposedContentIdNoAccessReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposedContentIdNoAccessReason {
    // A JSON null fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ExposedContentIdNoAccessReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedContentIdNoAccessReason,
  ) {
    writer.value(value.rawValue)
  }
}
