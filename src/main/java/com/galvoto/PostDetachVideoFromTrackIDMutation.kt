/*
 * Wraps a GraphQL mutation that calls detachItemFromVideo with two required strings: trackID is
 * sent as the itemId argument and videoID as the videoId argument. The variables adapter writes
 * both values, and the document and name describe the request. The response adapter fills Data
 * with the nullable string returned from detachItemFromVideo.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDetachVideoFromTrackIDMutation_ResponseAdapter
import com.galvoto.adapter.PostDetachVideoFromTrackIDMutation_VariablesAdapter
import com.galvoto.selections.PostDetachVideoFromTrackIDMutationSelections

/**
 * Both properties take part in equals and hashCode, so two instances differ if either ID differs.
 */
data class PostDetachVideoFromTrackIDMutation(
  val trackID: String,
  val videoID: String,
) : Mutation<PostDetachVideoFromTrackIDMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostDetachVideoFromTrackIDMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostDetachVideoFromTrackIDMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostDetachVideoFromTrackIDMutationSelections.__root)
  .build()

  data class Data(
    val detachItemFromVideo: String?,
  ) : Mutation.Data

  companion object {
    /**
     * id() returns this fixed string, which identifies the operation apart from its document text.
     */
    const val OPERATION_ID: String =
        "f169cf4ee39bcf270b40103be6b4f7eab619d83d660fbb9b414416b77435d440"

    const val OPERATION_NAME: String = "PostDetachVideoFromTrackID"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation PostDetachVideoFromTrackID(${'$'}trackID: String!, ${'$'}videoID: String!) { detachItemFromVideo(itemId: ${'$'}trackID, videoId: ${'$'}videoID) }"
  }
}
