/*
 * Builds a GraphQL mutation that attaches artwork from one asset to every item of a given type
 * that matches the filters, except the items whose ids are listed. The caller's itemIds list is
 * sent as the server's excludedIds argument. Variables are written by the generated variables
 * adapter. The reply is read into Data by the response adapter, and rootField links the selection
 * set to the schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkAllAttachArtworkMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkAllAttachArtworkMutation_VariablesAdapter
import com.galvoto.selections.PostBulkAllAttachArtworkMutationSelections
import com.galvoto.type.ItemType

data class PostBulkAllAttachArtworkMutation(
  val assetId: String,
  val itemIds: List<String?>,
  val type: ItemType,
  val filters: Any
) : Mutation<PostBulkAllAttachArtworkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The whole instance is passed in, so each constructor property becomes a request variable;
    // filters is typed Any because it maps to the custom scalar Map_String_StringScalar, whose
    // conversion relies on customScalarAdapters.
    PostBulkAllAttachArtworkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostBulkAllAttachArtworkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(PostBulkAllAttachArtworkMutationSelections.__root).build()

  /**
   * The mutation returns one nullable String, so a caller must handle null.
   */
  data class Data(
    val bulkAllAttachArtwork: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "6694f3b8620250a564770ebda4e364d36407688150335cd8309351402bf42909"

    /**
     * ${'$'} gives a literal dollar sign, because a bare $ would begin a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostBulkAllAttachArtwork(${'$'}assetId: String!, ${'$'}itemIds: [String]!, ${'$'}type: ItemType!, ${'$'}filters: Map_String_StringScalar!) { bulkAllAttachArtwork(assetId: ${'$'}assetId, excludedIds: ${'$'}itemIds, type: ${'$'}type, filters: ${'$'}filters) }"

    const val OPERATION_NAME: String = "PostBulkAllAttachArtwork"
  }
}
