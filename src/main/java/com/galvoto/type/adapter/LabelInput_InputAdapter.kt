/*
 * Serializes LabelInput into request JSON as a single name field. Parsing it from a response is
 * rejected with IllegalStateException.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.LabelInput

object LabelInput_InputAdapter : Adapter<LabelInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LabelInput,
  ) {
    // The name field is always written, through the non-null StringAdapter. The key goes first
    // because JsonWriter needs a name before each value inside an object.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
