/*
 * Describes a GraphQL mutation that attaches a contract to an item at a given price and reads back
 * one nullable string. The Apollo runtime writes contractId, itemId and price through the
 * variables adapter, sends the document, and decodes the reply into Data through adapter.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.AttachContractToItemMutation_ResponseAdapter
import com.galvoto.adapter.AttachContractToItemMutation_VariablesAdapter
import com.galvoto.selections.AttachContractToItemMutationSelections

/**
 * price maps to the GraphQL Float! variable. For example, 12.5 is written as the JSON number 12.5.
 */
data class AttachContractToItemMutation(
  val contractId: String,
  val itemId: String,
  val price: Double
) : Mutation<AttachContractToItemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AttachContractToItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AttachContractToItemMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(AttachContractToItemMutationSelections.__root).build()

  /**
   * attachContract is nullable, so the reply can carry null instead of a string, and callers must
   * check for it.
   */
  data class Data(
    val attachContract: String?
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation AttachContractToItem(\$contractId: String!, \$itemId: String!, \$price: Float!) { attachContract(contractId: \$contractId, itemId: \$itemId, price: \$price) }"


    /**
     * This must equal the name after mutation in OPERATION_DOCUMENT, because GraphQL uses the
     * operation name to pick which operation in the document to run.
     */
    const val OPERATION_NAME: String = "AttachContractToItem"

    const val OPERATION_ID: String = "32113db9de65bc7f9cb808868ab4e7c1f8aca47e6bede2e5d5661cfc7f680e56"
  }
}
