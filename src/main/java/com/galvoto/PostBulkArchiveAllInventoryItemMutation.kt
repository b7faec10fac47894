/*
 * Builds a GraphQL mutation that archives every inventory item of a given type that matches the
 * filters, except the items whose ids are listed. The caller's itemIds are bound to the server's
 * excludedIds argument, so an empty list archives all matches. Variables go out through the
 * generated variables adapter, and the reply comes back through the response adapter as Data.
 * rootField ties the selections to the schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkArchiveAllInventoryItemMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkArchiveAllInventoryItemMutation_VariablesAdapter
import com.galvoto.selections.PostBulkArchiveAllInventoryItemMutationSelections
import com.galvoto.type.ItemType

data class PostBulkArchiveAllInventoryItemMutation(
  val itemIds: List<String?>,
  val type: ItemType,
  val filters: Any
) : Mutation<PostBulkArchiveAllInventoryItemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // Passes this instance so itemIds, type and filters become variables; filters, declared Any,
    // is encoded as the Map_String_StringScalar custom scalar through customScalarAdapters.
    PostBulkArchiveAllInventoryItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostBulkArchiveAllInventoryItemMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(PostBulkArchiveAllInventoryItemMutationSelections.__root).build()

  /**
   * The single result field is a nullable String, and null has to be allowed for when reading it.
   */
  data class Data(
    val bulkArchiveAllInventoryItem: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "fd486ea853cee13fb5f9a3283722e32fc0448882e8a8f80e0493cf6420e157d2"

    /**
     * The variable is named itemIds but is sent as excludedIds, which inverts its meaning compared
     * with the non-"All" archive mutation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostBulkArchiveAllInventoryItem(${'$'}itemIds: [String]!, ${'$'}type: ItemType!, ${'$'}filters: Map_String_StringScalar!) { bulkArchiveAllInventoryItem(excludedIds: ${'$'}itemIds, type: ${'$'}type, filters: ${'$'}filters) }"

    const val OPERATION_NAME: String = "PostBulkArchiveAllInventoryItem"
  }
}
