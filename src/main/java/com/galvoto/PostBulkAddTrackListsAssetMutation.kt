/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that takes two `BulkFilterInput` values
 * and calls `bulkAllTracksToTrackLists`. Apollo writes both filters as JSON variables through the
 * variables adapter, sends the document or its id, and decodes the reply into `Data`. Because the
 * field is a plain scalar, the response holds no nested objects or fragments.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkAddTrackListsAssetMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkAddTrackListsAssetMutation_VariablesAdapter
import com.galvoto.selections.PostBulkAddTrackListsAssetMutationSelections
import com.galvoto.type.BulkFilterInput

public data class PostBulkAddTrackListsAssetMutation(
  public val trackListsFilter: BulkFilterInput,
  public val tracksFilter: BulkFilterInput,
) : Mutation<PostBulkAddTrackListsAssetMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both filters are required (`!`) in the document, so the adapter writes each of them for
    // every request.
    PostBulkAddTrackListsAssetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostBulkAddTrackListsAssetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostBulkAddTrackListsAssetMutationSelections.__root)
  .build()

  /**
   * The field has no sub-selection, so the result is a single nullable string with no
   * `__typename`.
   */
  public data class Data(
    public val bulkAllTracksToTrackLists: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String = "e5401c24424ed39631672813b997c895c6452f94d3546562256c7e2644bc96b3"
    public const val OPERATION_NAME: String = "PostBulkAddTrackListsAsset"
    /**
     * Takes no fragments, so this getter returns only the mutation text.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostBulkAddTrackListsAsset(\$trackListsFilter: BulkFilterInput!, \$tracksFilter: BulkFilterInput!) { bulkAllTracksToTrackLists(trackListsFilter: \$trackListsFilter, tracksFilter: \$tracksFilter) }"
  }
}
