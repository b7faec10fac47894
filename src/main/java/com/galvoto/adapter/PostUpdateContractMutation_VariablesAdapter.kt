/*
 * Writes PostUpdateContractMutation's variables: the "id" string, then a "contract" object filled
 * by ContractInput_InputAdapter. fromJson throws on any call.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateContractMutation
import com.galvoto.type.adapter.ContractInput_InputAdapter

object PostUpdateContractMutation_VariablesAdapter : Adapter<PostUpdateContractMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateContractMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Both keys are always written, in this order, into an object the caller has already opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateContractMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("contract")
    // obj() wraps the contract's fields in their own braces, giving "contract": {...}.
    ContractInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.contract)
  }
}
