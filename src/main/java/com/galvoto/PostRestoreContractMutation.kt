/*
 * Describes the PostRestoreContract GraphQL mutation, which passes one contract id and reads back
 * the restored contract. serializeVariables hands this instance to the generated variables
 * adapter, and adapter() parses the response into Data. rootField() gives the selection tree under
 * the mutation root, which is named data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRestoreContractMutation_ResponseAdapter
import com.galvoto.adapter.PostRestoreContractMutation_VariablesAdapter
import com.galvoto.fragment.InventoryContractReviewFragment
import com.galvoto.selections.PostRestoreContractMutationSelections

data class PostRestoreContractMutation(
  val id: String
) : Mutation<PostRestoreContractMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PostRestoreContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      PostRestoreContractMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostRestoreContractMutationSelections.__root).build()

  data class Data(
    val restoreContract: RestoreContract?
  ) : Mutation.Data

  /**
   * RestoreContract keeps __typename next to the fragment's fields, and the response adapter reads
   * those fields into InventoryContractReviewFragment.
   */
  data class RestoreContract(
    val __typename: String,
    val inventoryContractReviewFragment: InventoryContractReviewFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "874f1ba066edf4790b0f20d8e9045c0b5e9b5ec13405718c07f55ba33dd20d5f"

    /**
     * Only InventoryContractReviewFragment is defined here, since it spreads no other fragment.
     * The \$id escape stops string templating, so the literal $id variable reference reaches the
     * server.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostRestoreContract(\$id: String!) { restoreContract(id: \$id) { __typename ...InventoryContractReviewFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }"

    const val OPERATION_NAME: String = "PostRestoreContract"
  }
}
