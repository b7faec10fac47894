/*
 * Serializes a ContentIdGenreInput into the optional fields id and name of a GraphQL input object,
 * written in that order; fromJson is unsupported and always throws.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.ContentIdGenreInput

object ContentIdGenreInput_InputAdapter : Adapter<ContentIdGenreInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentIdGenreInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentIdGenreInput,
  ) {
    // Absent omits the key, Present(null) writes null, and Present(value) writes the string; with
    // both fields Absent, nothing is written at all, which leaves an empty object if the caller
    // adds braces.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
