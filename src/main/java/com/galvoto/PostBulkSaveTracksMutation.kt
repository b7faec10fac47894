/*
 * Describes one GraphQL mutation that applies a single track input to a list of item ids. Apollo
 * writes itemIds and track through the variables adapter, sends the document or its id, and
 * decodes the reply into Data, which holds only a nullable string.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkSaveTracksMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkSaveTracksMutation_VariablesAdapter
import com.galvoto.selections.PostBulkSaveTracksMutationSelections
import com.galvoto.type.TrackInput

public data class PostBulkSaveTracksMutation(
  public val itemIds: List<String?>,
  public val track: TrackInput,
) : Mutation<PostBulkSaveTracksMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes the itemIds and track properties of this instance as the request
   * variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PostBulkSaveTracksMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PostBulkSaveTracksMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field on the Mutation type with the generated selections, which
   * describe the fields the response carries.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostBulkSaveTracksMutationSelections.__root).build()

  /**
   * bulkSaveTracks is a plain nullable string, so the reply has no nested object to decode.
   */
  public data class Data(
    public val bulkSaveTracks: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "acd7032b384058360d30f5dd497e8d8d39e047df60c513c1092dc68c50e470c6"

    /**
     * The item ids are passed as [String]!, so the list itself is required but its entries may be
     * null.
     */
    public val OPERATION_DOCUMENT: String = "mutation PostBulkSaveTracks(\$itemIds: [String]!, \$track: TrackInput!) { bulkSaveTracks(itemIds: \$itemIds, track: \$track) }"

    public const val OPERATION_NAME: String = "PostBulkSaveTracks"
  }
}
