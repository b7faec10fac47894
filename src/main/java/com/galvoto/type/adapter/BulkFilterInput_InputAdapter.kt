/*
 * Writes a BulkFilterInput as GraphQL variables into an object opened by the caller. Every field
 * is optional and is skipped entirely unless it is Optional.Present, so the keys emitted depend on
 * what the caller set.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.BulkFilterInput

@Suppress("NAME_SHADOWING")
object BulkFilterInput_InputAdapter : Adapter<BulkFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkFilterInput {
    // Reading this input type from a response is not supported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BulkFilterInput,
  ) {
    if (value.excludedIds is Optional.Present) {
      writer.name("excludedIds")
      // A list of nullable strings inside a nullable list: Present(listOf("a", null)) writes ["a",
      // null], and Present(null) writes null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.excludedIds)
    }

    if (value.filters is Optional.Present) {
      writer.name("filters")
      // This is an untyped value: NullableAnyAdapter writes nested maps and lists as JSON objects
      // and arrays.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.filters)
    }

    if (value.ids is Optional.Present) {
      writer.name("ids")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.ids)
    }

    if (value.selectAll is Optional.Present) {
      writer.name("selectAll")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.selectAll)
    }
  }
}
