/*
 * Writes a FileInput as the fields of a GraphQL input object, emitting assetId, contentType and
 * name in that order and each only when its Optional is Present.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.FileInput

object FileInput_InputAdapter : Adapter<FileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FileInput,
  ) {
    // Present(null) writes a JSON null, while Absent writes no key. For example, assetId =
    // Present("a1"), name = Present(null) and contentType Absent give "assetId":"a1","name":null.
    if (value.assetId is Optional.Present) {
      writer.name("assetId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.assetId)
    }

    if (value.contentType is Optional.Present) {
      writer.name("contentType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.contentType)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
  }
}
