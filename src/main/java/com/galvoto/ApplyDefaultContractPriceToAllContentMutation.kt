/*
 * Describes one GraphQL mutation, for Apollo Kotlin, that applies one price to all content of a
 * contract. serializeVariables writes the three properties through the variables adapter,
 * OPERATION_DOCUMENT is the text sent, and adapter() parses the reply into Data, whose only field
 * is a nullable string. rootField ties that shape to the Mutation root type through the generated
 * selections.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.ApplyDefaultContractPriceToAllContentMutation_ResponseAdapter
import com.galvoto.adapter.ApplyDefaultContractPriceToAllContentMutation_VariablesAdapter
import com.galvoto.selections.ApplyDefaultContractPriceToAllContentMutationSelections

/**
 * Kotlin names differ from the server's argument names: contractId is sent as id and price as
 * amount, with the Double matching the GraphQL Float! type.
 */
data class ApplyDefaultContractPriceToAllContentMutation(
  val callbackId: String,
  val contractId: String,
  val price: Double,
) : Mutation<ApplyDefaultContractPriceToAllContentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ApplyDefaultContractPriceToAllContentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ApplyDefaultContractPriceToAllContentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(ApplyDefaultContractPriceToAllContentMutationSelections.__root)
      .build()

  data class Data(
    val applyAmountToAll: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "5bb72a89a6f6903a4bc9dfa8cbf3f6fe210c91dc9f42a76c0305e7db721c17c7"

    /**
     * Each \$ stops Kotlin from reading $callbackId and the rest as string templates, so the text
     * keeps literal GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String = "mutation ApplyDefaultContractPriceToAllContent(\$callbackId: String!, \$contractId: String!, \$price: Float!) { applyAmountToAll(callbackId: \$callbackId, id: \$contractId, amount: \$price) }"

    const val OPERATION_NAME: String = "ApplyDefaultContractPriceToAllContent"
  }
}
