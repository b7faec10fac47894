/*
 * Defines a GraphQL mutation that saves one AlbumInput to the items picked by a filter map,
 * leaving out the listed ids. serializeVariables hands the three values to the generated variables
 * adapter. The reply is parsed by adapter() into Data, whose single field carries the
 * bulkSaveAllAlbums result. rootField() exposes the selections under the schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkSaveAllAlbumMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkSaveAllAlbumMutation_VariablesAdapter
import com.galvoto.selections.PostBulkSaveAllAlbumMutationSelections
import com.galvoto.type.AlbumInput

data class PostBulkSaveAllAlbumMutation(
  val itemIds: List<String?>,
  val album: AlbumInput,
  val filters: Any
) : Mutation<PostBulkSaveAllAlbumMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostBulkSaveAllAlbumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostBulkSaveAllAlbumMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
      .selections(
          PostBulkSaveAllAlbumMutationSelections.__root
      ).build()

  data class Data(
    val bulkSaveAllAlbums: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "908374f9364e3e11e27cc669be1eb40201985a07a0c5a9345e4ca7acec868132"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostBulkSaveAllAlbum(${'$'}itemIds: [String]!, ${'$'}album: AlbumInput!, ${'$'}filters: Map_String_StringScalar!) { bulkSaveAllAlbums(excludedIds: ${'$'}itemIds, album: ${'$'}album, filters: ${'$'}filters) }"

    const val OPERATION_NAME: String = "PostBulkSaveAllAlbum"
  }
}
