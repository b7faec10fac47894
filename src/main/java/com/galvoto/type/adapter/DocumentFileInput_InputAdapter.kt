/*
 * Writes the documentType of a DocumentFileInput into a JSON object that the caller has already
 * opened, and reuses DocumentType_ResponseAdapter to encode the value; reads are refused.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.DocumentFileInput

object DocumentFileInput_InputAdapter : Adapter<DocumentFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentFileInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentFileInput,
  ) {
    if (value.documentType is Optional.Present) {
      writer.name("documentType")
      // nullable() writes Present(null) as JSON null; any other present value goes out as the
      // DocumentType's rawValue string, and an absent documentType writes nothing.
      DocumentType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.documentType)
    }
  }
}
