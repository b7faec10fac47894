/*
 * Describes one GraphQL mutation to the Apollo runtime. The constructor holds the two variables,
 * and serializeVariables hands them to the generated variables adapter. adapter() and rootField()
 * tell the runtime how to parse the response into Data, whose optional featureContract exposes its
 * fields through InventoryContractReviewFragment. id(), document() and name() return companion
 * constants, so every instance reports the same operation and differs only in its variables.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostFeatureContractMutation_ResponseAdapter
import com.galvoto.adapter.PostFeatureContractMutation_VariablesAdapter
import com.galvoto.fragment.InventoryContractReviewFragment
import com.galvoto.selections.PostFeatureContractMutationSelections
import java.io.IOException

/**
 * id and isFeature are written as $id and $isFeature. The document passes isFeature to the server
 * under the argument name state, so the Kotlin name and the server argument differ.
 */
data class PostFeatureContractMutation(
  val id: String,
  val isFeature: Boolean
) : Mutation<PostFeatureContractMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostFeatureContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostFeatureContractMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" on the schema's Mutation type. Its selections must describe the
   * same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
    .selections(PostFeatureContractMutationSelections.__root)
    .build()

  /**
   * featureContract is null whenever the server returns null for that field, so callers must check
   * it before reading the fragment.
   */
  data class Data(
    val featureContract: FeatureContract?
  ) : Mutation.Data

  data class FeatureContract(
    val __typename: String,
    val inventoryContractReviewFragment: InventoryContractReviewFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "8ab5b24735262b7b7a515c331eab0ad05cda48f53bde52a56437011bc86b026a"

    const val OPERATION_NAME: String = "PostFeatureContract"

    /**
     * The document defines the InventoryContractReviewFragment it spreads, which keeps the string
     * valid to send on its own.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostFeatureContract(\$id: String!, \$isFeature: Boolean!) { featureContract(id: \$id, state: \$isFeature) { __typename ...InventoryContractReviewFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }"
  }
}
