/*
 * Writes an AudioInput as JSON object fields sent as GraphQL input, and refuses to read one. Each
 * of its three string properties is written only when Optional.Present, so an all-Absent input
 * writes no keys and Present(null) writes an explicit null.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.AudioInput

@Suppress("NAME_SHADOWING")
internal object AudioInput_InputAdapter : Adapter<AudioInput> {
  /**
   * Always throws IllegalStateException, since an AudioInput is never decoded from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudioInput,
  ) {
    if (value.assetId is Optional.Present) {
      writer.name("assetId")
      // assetId, contentType and name all use NullableStringAdapter.present(), which unwraps the
      // Present value before writing it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.assetId)
    }
    if (value.contentType is Optional.Present) {
      writer.name("contentType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contentType)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
