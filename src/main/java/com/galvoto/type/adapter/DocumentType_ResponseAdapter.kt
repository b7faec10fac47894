/*
 * Converts DocumentType to and from one JSON string: reads resolve through
 * DocumentType.safeValueOf, and writes emit rawValue. DocumentFileInput_InputAdapter also uses it
 * for its field.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.DocumentType

object DocumentType_ResponseAdapter : Adapter<DocumentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentType {
    // A JSON null fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return DocumentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentType,
  ) {
    writer.value(value.rawValue)
  }
}
