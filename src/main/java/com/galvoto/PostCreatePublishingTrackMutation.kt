/*
 * Describes one GraphQL mutation that sends a single PublishingTrackInput to addPublishingTrack
 * and reads the created track back through PublishingTrackFragment. The Apollo runtime takes the
 * operation text, id and name from the companion constants. It writes the variables through
 * serializeVariables and turns the response JSON into Data through adapter(). Because this is a
 * data class over its one input, two instances with equal inputs are equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCreatePublishingTrackMutation_ResponseAdapter
import com.galvoto.adapter.PostCreatePublishingTrackMutation_VariablesAdapter
import com.galvoto.fragment.PublishingTrackFragment
import com.galvoto.selections.PostCreatePublishingTrackMutationSelections
import com.galvoto.type.PublishingTrackInput
import java.io.IOException

data class PostCreatePublishingTrackMutation(
  val publishingTrackInput: PublishingTrackInput
) : Mutation<PostCreatePublishingTrackMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Hands the whole operation to the variables adapter, which writes publishingTrackInput into the
   * JSON variables object; any IOException from the writer propagates.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = PostCreatePublishingTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() lifts the field-level response adapter into an Adapter<Data> that reads and writes the
   * response as one JSON object.
   */
  public override fun adapter(): Adapter<Data> = PostCreatePublishingTrackMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree, rooted at "data" with the schema's Mutation type and this
   * operation's selections, so the runtime can walk fields without parsing the document text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvoto.type.Mutation.type)
      .selections(PostCreatePublishingTrackMutationSelections.__root).build()

  /**
   * Nullable because the mutation's result field may come back as null; callers must check it
   * before reading the track.
   */
  public data class Data(
    public val addPublishingTrack: AddPublishingTrack?
  ) : Mutation.Data

  /**
   * The fragment's fields are grouped under publishingTrackFragment instead of being copied onto
   * this class; __typename is kept beside it.
   */
  public data class AddPublishingTrack(
    public val __typename: String,
    public val publishingTrackFragment: PublishingTrackFragment
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b9fb569c24cc8393077ec35e946c3a903ca5f7566f05cd359d9acaa4551248eb"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat $publishingTrackInput as string
     * interpolation. The text also defines PublishingWriterFragment, which PublishingTrackFragment
     * uses for writers.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostCreatePublishingTrack(${'$'}publishingTrackInput: PublishingTrackInput!) { addPublishingTrack(track: ${'$'}publishingTrackInput) { __typename ...PublishingTrackFragment } }  fragment PublishingWriterFragment on PublishingWriter { memberId firstName lastName role share virtual }  fragment PublishingTrackFragment on PublishingTrack { id isrc iswc albumName title recordLabel status upc v2Id created coverUrl duration writers { __typename ...PublishingWriterFragment } artistFirstName artistLastName internalStatus }"

    public const val OPERATION_NAME: String = "PostCreatePublishingTrack"
  }
}
