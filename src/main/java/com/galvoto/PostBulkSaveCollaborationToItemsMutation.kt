/*
 * Defines a GraphQL mutation that saves collaborations to many items at once and returns one
 * nullable string. The Apollo runtime calls serializeVariables to write the three constructor
 * values as variables. It sends them with the text from document(), or with id() when it sends by
 * operation id. It then decodes the reply through adapter() into Data. The companion object holds
 * the constant id, text and name that those overrides return.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkSaveCollaborationToItemsMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkSaveCollaborationToItemsMutation_VariablesAdapter
import com.galvoto.selections.PostBulkSaveCollaborationToItemsMutationSelections
import com.galvoto.type.CollaborationInput
import com.galvoto.type.ItemType

/**
 * The collaborations list may hold nulls, matching [CollaborationInput]! in the document; itemIds
 * elements are non-null here, though [String]! would allow null entries.
 */
data class PostBulkSaveCollaborationToItemsMutation(
  val itemIds: List<String>,
  val collaborations: List<CollaborationInput?>,
  val type: ItemType
) : Mutation<PostBulkSaveCollaborationToItemsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes itemIds, collaborations and type under the variable names used in OPERATION_DOCUMENT,
    // so renaming either side breaks the request.
    PostBulkSaveCollaborationToItemsMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the reply's data JSON object.
   */
  override fun adapter(): Adapter<Data> =
      PostBulkSaveCollaborationToItemsMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data, of the schema's Mutation type, with child selections taken
   * from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostBulkSaveCollaborationToItemsMutationSelections.__root)
    .build()

  /**
   * The field is a scalar, so Data holds the string itself and no nested types; it is null when
   * the server returns null.
   */
  data class Data(
    val bulkSaveCollaborationsToItems: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "e154228877b8963f42c14958349444dffebce69cba9a4c7d2603f9d2f4c02ade"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * ```
     * mutation PostBulkSaveCollaborationToItems($itemIds: [String]!, $collaborations:
     *     [CollaborationInput]!, $type: ItemType!) {
     *   bulkSaveCollaborationsToItems(itemIds: $itemIds, collaborations: $collaborations,
     *       type: $type)
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostBulkSaveCollaborationToItems(\$itemIds: [String]!, \$collaborations: [CollaborationInput]!, \$type: ItemType!) " +
                "{ bulkSaveCollaborationsToItems(itemIds: \$itemIds, collaborations: \$collaborations, type: \$type) }"

    /**
     * Must equal the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PostBulkSaveCollaborationToItems"
  }
}
