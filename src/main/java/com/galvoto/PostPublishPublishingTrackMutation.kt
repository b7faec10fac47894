/*
 * Defines a GraphQL mutation that publishes one publishing track by its trackID, and reads the
 * result back through PublishingTrackFragment. serializeVariables writes the constructor value as
 * a JSON variable, and the runtime sends document() under name() and id(). adapter() decodes the
 * reply into Data, and rootField() gives the same selections as a tree of CompiledField objects.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostPublishPublishingTrackMutation_ResponseAdapter
import com.galvoto.adapter.PostPublishPublishingTrackMutation_VariablesAdapter
import com.galvoto.fragment.PublishingTrackFragment
import com.galvoto.selections.PostPublishPublishingTrackMutationSelections

data class PostPublishPublishingTrackMutation(
    val trackID: String
) : Mutation<PostPublishPublishingTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      PostPublishPublishingTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostPublishPublishingTrackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.galvoto.type.Mutation.type)
        .selections(PostPublishPublishingTrackMutationSelections.__root)
        .build()

  /**
   * publishPublishingTrack is nullable, so callers must handle a Data whose field is null.
   */
  data class Data(
    val publishPublishingTrack: PublishPublishingTrack?
  ) : Mutation.Data

  data class PublishPublishingTrack(
    val __typename: String,
    val publishingTrackFragment: PublishingTrackFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "046523d02d413b1b4d3403f73ebb5cab1626ed49e619bc8d9d31118c2389269f"

    /**
     * The \$ escape stops Kotlin string templating, so $trackID reaches the server as written.
     * PublishingWriterFragment is appended because PublishingTrackFragment spreads it under
     * writers.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostPublishPublishingTrack(\$trackID: String!) { publishPublishingTrack(id: \$trackID) { __typename ...PublishingTrackFragment } }  fragment PublishingWriterFragment on PublishingWriter { memberId firstName lastName role share virtual }  fragment PublishingTrackFragment on PublishingTrack { id isrc iswc albumName title recordLabel status upc v2Id created coverUrl duration writers { __typename ...PublishingWriterFragment } artistFirstName artistLastName internalStatus }"

    const val OPERATION_NAME: String = "PostPublishPublishingTrack"
  }
}
