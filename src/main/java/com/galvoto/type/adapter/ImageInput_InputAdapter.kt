/*
 * Serializes an ImageInput, which has the same three nullable string fields as FileInput, into the
 * body of a GraphQL input object. The social-details adapter wraps this adapter with obj() for its
 * avatar field.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.ImageInput

object ImageInput_InputAdapter : Adapter<ImageInput> {
  /**
   * Throws on any read, because input types are never parsed from responses.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageInput,
  ) {
    // Absent fields are skipped entirely, so an ImageInput with every field Absent adds no keys.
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
