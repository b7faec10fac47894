/*
 * Describes the PostAddAlbumAssets mutation, which adds a list of tracks to one album in a single
 * bulkAddAlbumAssets call and reads back a nullable string. serializeVariables writes the
 * variables through the variables adapter, and the response adapter parses the reply into Data.
 * rootField gives the selections against the Mutation root type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAddAlbumAssetsMutation_ResponseAdapter
import com.galvoto.adapter.PostAddAlbumAssetsMutation_VariablesAdapter
import com.galvoto.selections.PostAddAlbumAssetsMutationSelections

data class PostAddAlbumAssetsMutation(
  val albumId: String,
  val trackIds: List<String?>,
) : Mutation<PostAddAlbumAssetsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "4f62f4dc0b246dd6a2d83077b16266b194b77fd41676172e05c584a3a79ccf1e"

    const val OPERATION_NAME: String = "PostAddAlbumAssets"

    val OPERATION_DOCUMENT: String = "mutation PostAddAlbumAssets(\$albumId: String!, \$trackIds: [String]!) { bulkAddAlbumAssets(trackIds: \$trackIds, albumId: \$albumId) }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = PostAddAlbumAssetsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostAddAlbumAssetsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      com.galvoto.type.Mutation.type
    ).selections(PostAddAlbumAssetsMutationSelections.__root).build()
  }

  /**
   * The field has no selection set, so the result is a plain string and parsing it needs no
   * fragment classes, unlike the single-track mutation.
   */
  data class Data(
    val bulkAddAlbumAssets: String?,
  ) : Mutation.Data
}
