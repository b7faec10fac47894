/*
 * Writes GetWillUserBeSanctionedQuery's single address variable as a nested JSON object, with
 * AddressInput_InputAdapter supplying its fields. The outer object belongs to the caller, and
 * fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.GetWillUserBeSanctionedQuery
import com.galvoto.type.adapter.AddressInput_InputAdapter

object GetWillUserBeSanctionedQuery_VariablesAdapter : Adapter<GetWillUserBeSanctionedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWillUserBeSanctionedQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetWillUserBeSanctionedQuery,
  ) {
    writer.name("address")
    // obj() wraps the input adapter in beginObject and endObject calls, so the address fields end
    // up inside their own braces under the address key instead of being spilled into the outer
    // variables object.
    AddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
  }
}
