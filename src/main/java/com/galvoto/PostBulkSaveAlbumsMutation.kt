/*
 * Defines the GraphQL mutation that saves one AlbumInput against every listed item id, for use
 * with the Apollo Kotlin runtime. Variables go out through the generated variables adapter, the
 * reply is read back by adapter() into Data, and rootField() supplies the selections rooted at the
 * schema's Mutation type. Because this is a data class, two instances with equal item ids and
 * album compare equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkSaveAlbumsMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkSaveAlbumsMutation_VariablesAdapter
import com.galvoto.selections.PostBulkSaveAlbumsMutationSelections
import com.galvoto.type.AlbumInput

data class PostBulkSaveAlbumsMutation(
  val itemIds: List<String?>,
  val album: AlbumInput
) : Mutation<PostBulkSaveAlbumsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostBulkSaveAlbumsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that Data is read and written as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PostBulkSaveAlbumsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
      .selections(
          PostBulkSaveAlbumsMutationSelections.__root
      )
      .build()

  data class Data(
    val bulkSaveAlbums: String?
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id() as this operation's identifier, and kept alongside OPERATION_DOCUMENT
     * below.
     */
    const val OPERATION_ID: String =
        "fd690f4084fa6cad725d88488cfc57a268e2b7cc43333a7f75c0d51160536a1f"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostBulkSaveAlbums(${'$'}itemIds: [String]!, ${'$'}album: AlbumInput!) { bulkSaveAlbums(itemIds: ${'$'}itemIds, album: ${'$'}album) }"

    const val OPERATION_NAME: String = "PostBulkSaveAlbums"
  }
}
