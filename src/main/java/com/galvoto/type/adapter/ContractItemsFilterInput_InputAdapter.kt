/*
 * Writes the fields of a ContractItemsFilterInput as name and value pairs into a JSON object that
 * the caller has already opened, because no braces are written here, while fromJson refuses every
 * read.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.ContractItemsFilterInput

object ContractItemsFilterInput_InputAdapter : Adapter<ContractItemsFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractItemsFilterInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractItemsFilterInput,
  ) {
    // An absent field is left out entirely instead of being sent as null; for example, eligible =
    // Present(true) with query absent writes only "eligible": true.
    if (value.eligible is Optional.Present) {
      writer.name("eligible")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.eligible)
    }
    if (value.query is Optional.Present) {
      writer.name("query")
      // StringAdapter takes a non-null String, so a present query always carries a real string
      // value.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
  }
}
