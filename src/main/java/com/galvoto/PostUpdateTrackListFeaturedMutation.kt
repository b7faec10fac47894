/*
 * Describes a GraphQL mutation that saves a track list by ID and reads back only its id and
 * featured flag. It follows the same Apollo contract: the operation constants identify it, the
 * variables adapter writes $id and $trackListInput, and the response adapter parses data into Data
 * and SaveTrackList.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateTrackListFeaturedMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateTrackListFeaturedMutation_VariablesAdapter
import com.galvoto.selections.PostUpdateTrackListFeaturedMutationSelections
import com.galvoto.type.TrackListInput

/**
 * trackListInput is sent as $trackListInput, which the document passes on to saveTrackList's
 * trackList argument.
 */
public data class PostUpdateTrackListFeaturedMutation(
  public val id: String,
  public val trackListInput: TrackListInput
) : Mutation<PostUpdateTrackListFeaturedMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    PostUpdateTrackListFeaturedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      PostUpdateTrackListFeaturedMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(name="data",
      type=com.galvoto.type.Mutation.type).selections(PostUpdateTrackListFeaturedMutationSelections.__root).build()

  /**
   * A null saveTrackList in the response yields Data with a null field rather than a parse
   * failure.
   */
  public data class Data(
    public val saveTrackList: SaveTrackList?
  ) : Mutation.Data

  /**
   * Unlike the track mutation, this result holds plain scalar fields with no __typename or
   * fragment. Both fields are nullable, so either may be absent or null in the response.
   */
  public data class SaveTrackList(
    public val id: String?,
    public val featured: Boolean?
  )

  public companion object {
    public const val OPERATION_ID: String = "574215fb809eda0cdc3cd4d406086ac6a7616573e3402d8e613f3a2e317c7b80"

    public const val OPERATION_NAME: String = "PostUpdateTrackListFeatured"

    /**
     * Only id and featured are selected, so any other field of the saved list is not returned.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation PostUpdateTrackListFeatured(\$id: String!, \$trackListInput: TrackListInput!) { saveTrackList(id: \$id, trackList: \$trackListInput) { id featured } }"
  }
}
