/*
 * Describes one GraphQL mutation that attaches a list of collaborations in bulk, given excluded
 * ids, the collaboration inputs, an item type and a filters map. Apollo writes the four properties
 * as variables through serializeVariables and decodes the reply with adapter(). Unlike the save
 * mutations, the Kotlin property name matches the excludedIds argument here.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkSaveCollaborationToAllItemsMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkSaveCollaborationToAllItemsMutation_VariablesAdapter
import com.galvoto.selections.PostBulkSaveCollaborationToAllItemsMutationSelections
import com.galvoto.type.CollaborationInput
import com.galvoto.type.ItemType

public data class PostBulkSaveCollaborationToAllItemsMutation(
  public val excludedIds: List<String>,
  public val collaborations: List<CollaborationInput?>,
  public val type: ItemType,
  public val filters: Any,
) : Mutation<PostBulkSaveCollaborationToAllItemsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PostBulkSaveCollaborationToAllItemsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      PostBulkSaveCollaborationToAllItemsMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostBulkSaveCollaborationToAllItemsMutationSelections.__root).build()

  /**
   * The field is named bulkSaveCollaborationsToAllItems, with a plural "Collaborations", unlike
   * the operation name, and it is null when the server returns null.
   */
  public data class Data(
    public val bulkSaveCollaborationsToAllItems: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "47e9b4464b844e2596283f26cfb99ceb565a2c0824f61d52d6c6f48b36a40b63"

    /**
     * The variable declarations in this string must stay in step with the four constructor
     * properties, because the variables adapter writes one value for each.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostBulkSaveCollaborationToAllItems(${'$'}excludedIds: [String]!, ${'$'}collaborations: [CollaborationInput]!, ${'$'}type: ItemType!, ${'$'}filters: Map_String_StringScalar!) { bulkSaveCollaborationsToAllItems(excludedIds: ${'$'}excludedIds, collaborations: ${'$'}collaborations, type: ${'$'}type, filters: ${'$'}filters) }"

    public const val OPERATION_NAME: String = "PostBulkSaveCollaborationToAllItems"
  }
}
