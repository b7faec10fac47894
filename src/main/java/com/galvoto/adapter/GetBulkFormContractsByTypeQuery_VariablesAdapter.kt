/*
 * Writes GetBulkFormContractsByTypeQuery's four variables in order: "bulkId", "page", "size" and
 * "type". The first three go through the built-in String and Int adapters, and the type value is
 * handed to ContractType_ResponseAdapter. All four keys are written on every call.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetBulkFormContractsByTypeQuery
import com.galvoto.type.adapter.ContractType_ResponseAdapter

object GetBulkFormContractsByTypeQuery_VariablesAdapter : Adapter<GetBulkFormContractsByTypeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkFormContractsByTypeQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBulkFormContractsByTypeQuery,
  ) {
    writer.name("bulkId")
    // bulkId is a required non-null String, written as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.bulkId)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    // Example: page 0 and size 10 are written as "page":0,"size":10, with no validation.
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("type")
    // The "type" name comes first so that the value written by ContractType_ResponseAdapter
    // becomes this key's value.
    ContractType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
