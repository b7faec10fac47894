/*
 * Describes the PostAttachVideoToTrackID GraphQL mutation, which links a video to an item and
 * returns an optional string. Callers construct it with two ids, and serializeVariables writes
 * them through the generated variables adapter. document() and id() give the text or identifier to
 * send, and adapter() turns the reply into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAttachVideoToTrackIDMutation_ResponseAdapter
import com.galvoto.adapter.PostAttachVideoToTrackIDMutation_VariablesAdapter
import com.galvoto.selections.PostAttachVideoToTrackIDMutationSelections

/**
 * The document passes trackID as the server argument itemId and videoID as videoId. Swapping the
 * two values sends each id under the other argument.
 */
data class PostAttachVideoToTrackIDMutation(
  val trackID: String,
  val videoID: String,
) : Mutation<PostAttachVideoToTrackIDMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostAttachVideoToTrackIDMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostAttachVideoToTrackIDMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, and the generated
   * selections describe which fields the response holds.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvoto.type.Mutation.type)
      .selections(PostAttachVideoToTrackIDMutationSelections.__root)
      .build()

  data class Data(
    val attachVideoToItem: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "35e6435d6c4fbdd65a95904b751ba242fbcc32ce786a0202443be1db53e42843"

    val OPERATION_DOCUMENT: String
      get() =
          """mutation PostAttachVideoToTrackID(${'$'}trackID: String!, ${'$'}videoID: String!) { attachVideoToItem(itemId: ${'$'}trackID, videoId: ${'$'}videoID) }"""

    const val OPERATION_NAME: String = "PostAttachVideoToTrackID"
  }
}
