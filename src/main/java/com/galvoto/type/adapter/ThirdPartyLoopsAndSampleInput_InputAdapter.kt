/*
 * Writes the ThirdPartyLoopsAndSampleInput GraphQL input object into Apollo request variables.
 * Both of its fields are required strings, and decoding one throws.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ThirdPartyLoopsAndSampleInput

object ThirdPartyLoopsAndSampleInput_InputAdapter : Adapter<ThirdPartyLoopsAndSampleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThirdPartyLoopsAndSampleInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ThirdPartyLoopsAndSampleInput,
  ) {
    // Both source and title are always written, in this order, through the non-null StringAdapter.
    // The surrounding braces come from the caller, since nothing here opens or closes the object.
    writer.name("source")
    StringAdapter.toJson(writer, customScalarAdapters, value.source)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
