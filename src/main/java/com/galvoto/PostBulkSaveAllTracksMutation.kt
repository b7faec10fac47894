/*
 * Describes one GraphQL mutation that applies a TrackInput in bulk, given a list of ids, the track
 * input and a filters map. serializeVariables writes these values through the generated variables
 * adapter. adapter() decodes the response into Data, whose only field is a nullable string.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkSaveAllTracksMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkSaveAllTracksMutation_VariablesAdapter
import com.galvoto.selections.PostBulkSaveAllTracksMutationSelections
import com.galvoto.type.TrackInput

public data class PostBulkSaveAllTracksMutation(
  public val itemIds: List<String>,
  public val track: TrackInput,
  public val filters: Any,
) : Mutation<PostBulkSaveAllTracksMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Here too itemIds goes out as $itemIds, and the document binds it to the server argument
   * excludedIds rather than to an argument named itemIds.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PostBulkSaveAllTracksMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PostBulkSaveAllTracksMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostBulkSaveAllTracksMutationSelections.__root).build()

  /**
   * bulkSaveAllTracks is nullable, so a null from the server reaches callers as null rather than
   * as an error from this class.
   */
  public data class Data(
    public val bulkSaveAllTracks: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "44c19db8844c5bfdf9284f002bd028b8d200ab47d53b4e3c0d097eaac95f4801"

    /**
     * Each ${'$'} escape produces a literal dollar sign, so the variable names and types here must
     * match the properties the variables adapter writes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostBulkSaveAllTracks(${'$'}itemIds: [String]!, ${'$'}track: TrackInput!, ${'$'}filters: Map_String_StringScalar!) { bulkSaveAllTracks(excludedIds: ${'$'}itemIds, track: ${'$'}track, filters: ${'$'}filters) }"

    public const val OPERATION_NAME: String = "PostBulkSaveAllTracks"
  }
}
