/*
 * Defines a GraphQL mutation that saves one publishing track by id and reads the saved track back
 * through PublishingTrackFragment. Both constructor properties become variables through the
 * generated variables adapter. The reply is parsed by adapter() into Data, whose nullable field
 * holds the typename and fragment fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdatePublishingTrackMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdatePublishingTrackMutation_VariablesAdapter
import com.galvoto.fragment.PublishingTrackFragment
import com.galvoto.selections.PostUpdatePublishingTrackMutationSelections
import com.galvoto.type.PublishingTrackInput

data class PostUpdatePublishingTrackMutation(
  val trackID: String,
  val publishingTrackInput: PublishingTrackInput,
) : Mutation<PostUpdatePublishingTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes `trackID` and `publishingTrackInput` as the two non-null variables, which the
    // document passes as the `id` and `track` arguments.
    PostUpdatePublishingTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdatePublishingTrackMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the compiled selections of the `data` root, typed as the schema's Mutation
   * type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostUpdatePublishingTrackMutationSelections.__root)
  .build()

  /**
   * savePublishingTrack is nullable, so a null result in the reply yields Data with null rather
   * than a track.
   */
  data class Data(
    val savePublishingTrack: SavePublishingTrack?,
  ) : Mutation.Data

  data class SavePublishingTrack(
    val __typename: String,
    val publishingTrackFragment: PublishingTrackFragment,
  )

  companion object {
    const val OPERATION_ID: String = "2f19f83f47fbd04df63c596aa3c543eda2afd8e4787efa8e56e2d16d875c4bf2"
    const val OPERATION_NAME: String = "PostUpdatePublishingTrack"
    /**
     * The text also includes PublishingWriterFragment, because PublishingTrackFragment spreads it
     * inside `writers`. Without it the server could not resolve that spread. ${'$'} keeps the
     * variable names as literal text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostUpdatePublishingTrack(${'$'}trackID: String!, ${'$'}publishingTrackInput: PublishingTrackInput!) { savePublishingTrack(id: ${'$'}trackID, track: ${'$'}publishingTrackInput) { __typename ...PublishingTrackFragment } }  fragment PublishingWriterFragment on PublishingWriter { memberId firstName lastName role share virtual }  fragment PublishingTrackFragment on PublishingTrack { id isrc iswc albumName title recordLabel status upc v2Id created coverUrl duration writers { __typename ...PublishingWriterFragment } artistFirstName artistLastName internalStatus }"
  }
}
