/*
 * Builds a GraphQL mutation that archives exactly the listed inventory items of one type. Unlike
 * the "All" variant, it takes no filters, and itemIds is bound to the server's ids argument rather
 * than excludedIds. The variables adapter writes itemIds and type, and the response adapter reads
 * the nullable String result into Data. rootField anchors the selections on the schema's Mutation
 * type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkArchiveInventoryItemMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkArchiveInventoryItemMutation_VariablesAdapter
import com.galvoto.selections.PostBulkArchiveInventoryItemMutationSelections
import com.galvoto.type.ItemType

data class PostBulkArchiveInventoryItemMutation(
  val itemIds: List<String?>,
  val type: ItemType
) : Mutation<PostBulkArchiveInventoryItemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // Only two variables are written, itemIds and type, so no custom scalar conversion is needed.
    PostBulkArchiveInventoryItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostBulkArchiveInventoryItemMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(PostBulkArchiveInventoryItemMutationSelections.__root).build()

  /**
   * bulkArchiveInventoryItem may be null in the reply.
   */
  data class Data(
    val bulkArchiveInventoryItem: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "3143a0de3f4c361d1e2111b62ba22fd1a4f5440056be575d5819a38c38513305"

    /**
     * Here itemIds is bound to ids, so only the listed items are targeted.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostBulkArchiveInventoryItem(${'$'}itemIds: [String]!, ${'$'}type: ItemType!) { bulkArchiveInventoryItem(ids: ${'$'}itemIds, type: ${'$'}type) }"

    const val OPERATION_NAME: String = "PostBulkArchiveInventoryItem"
  }
}
