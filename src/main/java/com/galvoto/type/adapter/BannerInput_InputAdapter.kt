/*
 * Writes a BannerInput's fields as key/value pairs into a JSON object opened by the caller, for
 * use as GraphQL variables. Only category is written unconditionally. Each other field is emitted
 * only when it is Optional.Present, so Optional.Absent leaves the key out entirely.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.BannerInput

@Suppress("NAME_SHADOWING")
object BannerInput_InputAdapter : Adapter<BannerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerInput {
    // A banner input is never read from JSON, so calling this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BannerInput,
  ) {
    if (value.callToAction is Optional.Present) {
      writer.name("callToAction")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.callToAction)
    }

    // Required field: written every time, using BannerCategory's response adapter for the value.
    writer.name("category")
    BannerCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.category)

    if (value.image is Optional.Present) {
      writer.name("image")
      // Present(null) writes "image": null, while a present image is nested as its own object
      // through obj().
      ImageInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.image)
    }

    if (value.targetUrl is Optional.Present) {
      writer.name("targetUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.targetUrl)
    }

    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
  }
}
