/*
 * Writes BulkUpdateContractPreferenceMutation's preferences variable into the variables object the
 * caller opened; fromJson throws because variables are never read.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.BulkUpdateContractPreferenceMutation
import com.galvoto.type.adapter.ContractPreferenceInput_InputAdapter

object BulkUpdateContractPreferenceMutation_VariablesAdapter : Adapter<BulkUpdateContractPreferenceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkUpdateContractPreferenceMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BulkUpdateContractPreferenceMutation,
  ) {
    writer.name("preferences")
    // Adapters wrap from the inside out. obj() writes one preference as an object, nullable() lets
    // an element be null, and list() makes the outer array non-null, so [p1, null] becomes [{...},
    // null].
    ContractPreferenceInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.preferences)
  }
}
