/*
 * Writes an ImageFileInput's Present fields as name/value pairs and leaves opening and closing the
 * enclosing object to the caller. Strings go through the nullable string adapter, width and height
 * through LongAdapter made nullable, resizeMode through ResizeMode_ResponseAdapter, and sizes
 * through ImageSizeSetInput_InputAdapter wrapped with obj().
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.ImageFileInput

object ImageFileInput_InputAdapter : Adapter<ImageFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageFileInput,
  ) {
    if (value.extId is Optional.Present) {
      writer.name("extId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.extId)
    }

    if (value.externalUrl is Optional.Present) {
      writer.name("externalUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.externalUrl)
    }

    // LongAdapter does not accept null on its own, so nullable() sits beneath present() to let
    // Present(null) write JSON null. For example, height = Present(480L) writes "height": 480.
    if (value.height is Optional.Present) {
      writer.name("height")
      LongAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.height)
    }

    if (value.resizeMode is Optional.Present) {
      writer.name("resizeMode")
      ResizeMode_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.resizeMode)
    }

    if (value.sizes is Optional.Present) {
      writer.name("sizes")
      // obj() brackets the nested adapter's fields in their own object, which gives "sizes":
      // {"large": ...}.
      ImageSizeSetInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sizes)
    }

    if (value.width is Optional.Present) {
      writer.name("width")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.width)
    }
  }
}
