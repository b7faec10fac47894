/*
 * Writes a ContentIdLabelInput as a GraphQL input object with one required field, name; fromJson
 * is unsupported and always throws.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContentIdLabelInput

object ContentIdLabelInput_InputAdapter : Adapter<ContentIdLabelInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentIdLabelInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentIdLabelInput,
  ) {
    writer.name("name")
    // name is not optional, so it is written every time through StringAdapter, which takes only a
    // non-null String.
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
