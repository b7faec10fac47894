/*
 * Describes the DetachContractToItem GraphQL mutation for Apollo Kotlin. contractId and itemId are
 * serialized as its two required variables. The reply is parsed by the generated response adapter
 * into Data, and rootField exposes the selections under the Mutation root type. Because it is a
 * data class, two instances with the same ids compare equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.DetachContractToItemMutation_ResponseAdapter
import com.galvoto.adapter.DetachContractToItemMutation_VariablesAdapter
import com.galvoto.selections.DetachContractToItemMutationSelections

public data class DetachContractToItemMutation(
  public val contractId: String,
  public val itemId: String
) : Mutation<DetachContractToItemMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    DetachContractToItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the reply as a JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      DetachContractToItemMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvoto.type.Mutation.type
      )
      .selections(DetachContractToItemMutationSelections.__root)
      .build()

  /**
   * Holds the single detachContract value that the document selects; it is null whenever the reply
   * carries null for that field.
   */
  public data class Data(
    public val detachContract: String?
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "bf3917e86a37cf8fbf18e77fc40cc1e6757eb73c81c90acb4891e63389391a4f"

    public val OPERATION_DOCUMENT: String
      get() =
          "mutation DetachContractToItem(${'$'}contractId: String!, ${'$'}itemId: String!) { detachContract(contractId: ${'$'}contractId, itemId: ${'$'}itemId) }"

    public const val OPERATION_NAME: String = "DetachContractToItem"
  }
}
