/*
 * Writes the two enum variables of CanCreateContractQuery, type then contractCategory, into the
 * variables object the caller opened. fromJson throws since variables are only sent.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.CanCreateContractQuery
import com.galvoto.type.adapter.ContractCategory_ResponseAdapter
import com.galvoto.type.adapter.ContractType_ResponseAdapter

object CanCreateContractQuery_VariablesAdapter : Adapter<CanCreateContractQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanCreateContractQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CanCreateContractQuery,
  ) {
    writer.name("type")
    // The enum response adapters are used here to write, turning each enum value into its JSON
    // form. Neither value is Optional, so both keys are always sent.
    ContractType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("contractCategory")
    ContractCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.contractCategory)
  }
}
