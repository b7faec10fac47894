/*
 * Defines one GraphQL mutation for the Apollo Kotlin client. The data class holds the three
 * variables, and serializeVariables writes them out through the generated variables adapter.
 * adapter() parses the reply into Data, which holds a single nullable String.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateContractDeliverablesMutation_ResponseAdapter
import com.galvoto.adapter.UpdateContractDeliverablesMutation_VariablesAdapter
import com.galvoto.selections.UpdateContractDeliverablesMutationSelections
import com.galvoto.type.ContractDeliverable

/**
 * The list itself may not be null but each slot may be, matching the [ContractDeliverable]! type
 * in the document.
 */
data class UpdateContractDeliverablesMutation(
  val callbackId: String,
  val contractId: String,
  val deliverables: List<ContractDeliverable?>,
) : Mutation<UpdateContractDeliverablesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UpdateContractDeliverablesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UpdateContractDeliverablesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    ).selections(UpdateContractDeliverablesMutationSelections.__root).build()
  }

  companion object {
    const val OPERATION_ID: String =
        "b738794bf343b68f3e7a64db476ee9da7b12691af63313a8902037cb384568a4"

    const val OPERATION_NAME: String = "UpdateContractDeliverables"

    /**
     * ${'$'} produces a literal dollar sign, so the GraphQL variable names are not read as Kotlin
     * string templates. contractId is bound to the field's id argument, not to one named
     * contractId.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateContractDeliverables(${'$'}callbackId: String!, ${'$'}contractId: String!, ${'$'}deliverables: [ContractDeliverable]!) { updateContractDeliverables(callbackId: ${'$'}callbackId, id: ${'$'}contractId, deliverables: ${'$'}deliverables) }"
  }

  /**
   * The field has no selection set, so its whole result is one scalar String.
   */
  data class Data(
    val updateContractDeliverables: String?,
  ) : Mutation.Data
}
