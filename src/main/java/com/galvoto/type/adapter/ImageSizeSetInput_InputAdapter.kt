/*
 * Writes an ImageSizeSetInput, a set of six named size variants each held as a nullable string, as
 * name/value pairs inside the nested sizes object built by ImageFileInput_InputAdapter.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.ImageSizeSetInput

object ImageSizeSetInput_InputAdapter : Adapter<ImageSizeSetInput> {
  /**
   * Only serialization is implemented, and reading throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSizeSetInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in the fixed order large, medium, mini, original, small, xlarge, which is
   * alphabetical and not size order, and nothing is written for an Absent field.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageSizeSetInput,
  ) {
    // present() unwraps the Optional before NullableStringAdapter writes the string or null. For
    // example, large = Present(null) yields "large": null.
    if (value.large is Optional.Present) {
      writer.name("large")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.large)
    }

    if (value.medium is Optional.Present) {
      writer.name("medium")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.medium)
    }

    if (value.mini is Optional.Present) {
      writer.name("mini")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.mini)
    }

    if (value.original is Optional.Present) {
      writer.name("original")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.original)
    }

    if (value.small is Optional.Present) {
      writer.name("small")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.small)
    }

    // If sizes is Present but all six variants are Absent, the caller's obj() wrapper still
    // produces an empty {}.
    if (value.xlarge is Optional.Present) {
      writer.name("xlarge")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.xlarge)
    }
  }
}
