/*
 * Maps FileAccess to and from a single JSON string: reads go through FileAccess.safeValueOf, and
 * writes emit rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.FileAccess

object FileAccess_ResponseAdapter : Adapter<FileAccess> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileAccess {
    // A JSON null fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return FileAccess.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FileAccess,
  ) {
    writer.value(value.rawValue)
  }
}
