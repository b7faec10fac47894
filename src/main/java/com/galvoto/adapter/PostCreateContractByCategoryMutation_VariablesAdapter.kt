/*
 * Encodes the variables of PostCreateContractByCategoryMutation, a contract category and a
 * contract type, through their own type adapters in that order. Decoding throws
 * IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostCreateContractByCategoryMutation
import com.galvoto.type.adapter.ContractCategory_ResponseAdapter
import com.galvoto.type.adapter.ContractType_ResponseAdapter

object PostCreateContractByCategoryMutation_VariablesAdapter : Adapter<PostCreateContractByCategoryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateContractByCategoryMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes two name/value pairs into an object the caller opened and closes nothing itself.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCreateContractByCategoryMutation,
  ) {
    writer.name("category")
    // ContractCategory_ResponseAdapter encodes category, and ContractType_ResponseAdapter then
    // encodes type on the next lines.
    ContractCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.category)
    writer.name("type")
    ContractType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
