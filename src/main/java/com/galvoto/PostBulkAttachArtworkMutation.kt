/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime that attaches an asset's artwork to a
 * list of items of a given item type. The runtime writes the three constructor values as JSON
 * variables through serializeVariables and sends them with the document text or its id. It then
 * reads the reply through adapter() into Data, and rootField() gives the selection tree rooted at
 * the schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkAttachArtworkMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkAttachArtworkMutation_VariablesAdapter
import com.galvoto.selections.PostBulkAttachArtworkMutationSelections
import com.galvoto.type.ItemType

data class PostBulkAttachArtworkMutation(
  val assetId: String,
  val itemIds: List<String?>,
  val type: ItemType
) : Mutation<PostBulkAttachArtworkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter reads this instance's properties and writes them under the
    // names used in OPERATION_DOCUMENT.
    PostBulkAttachArtworkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostBulkAttachArtworkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
      .selections(
          PostBulkAttachArtworkMutationSelections.__root
      ).build()

  data class Data(
    val bulkAttachArtwork: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b92558d4cc20b4e9e0ca3745f0c2354780f697d05849fbaf910f361b827658f2"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostBulkAttachArtwork(${'$'}assetId: String!, ${'$'}itemIds: [String]!, ${'$'}type: ItemType!) { bulkAttachArtwork(assetId: ${'$'}assetId, itemIds: ${'$'}itemIds, type: ${'$'}type) }"

    const val OPERATION_NAME: String = "PostBulkAttachArtwork"
  }
}
