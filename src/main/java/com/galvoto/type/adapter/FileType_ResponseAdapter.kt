/*
 * Maps FileType to and from a single JSON string: reads pass through FileType.safeValueOf, and
 * writes emit rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.FileType

object FileType_ResponseAdapter : Adapter<FileType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileType {
    // A JSON null is rejected by the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return FileType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FileType,
  ) {
    writer.value(value.rawValue)
  }
}
