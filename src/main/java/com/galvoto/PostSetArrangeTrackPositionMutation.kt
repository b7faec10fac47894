/*
 * Describes a GraphQL mutation that repositions a track within a track list. An Apollo client
 * sends it with the required trackListId and trackId, plus optional next and previous values, and
 * reads the reply back as a single nullable string.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostSetArrangeTrackPositionMutation_ResponseAdapter
import com.galvoto.adapter.PostSetArrangeTrackPositionMutation_VariablesAdapter
import com.galvoto.selections.PostSetArrangeTrackPositionMutationSelections

/**
 * next and previous feed the nextTrackId and previousTrackId arguments in the document, and both
 * default to Optional.Absent.
 */
data class PostSetArrangeTrackPositionMutation(
  val trackListId: String,
  val next: Optional<String?> = Optional.Absent,
  val previous: Optional<String?> = Optional.Absent,
  val trackId: String,
) : Mutation<PostSetArrangeTrackPositionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostSetArrangeTrackPositionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostSetArrangeTrackPositionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    ).selections(
      selections = PostSetArrangeTrackPositionMutationSelections.__root
    ).build()
  }

  /**
   * arrangeTrackListAssets is a scalar with no selection set, so Data holds the raw string, or
   * null when the server returns none.
   */
  data class Data(
    val arrangeTrackListAssets: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        """ae13b1f78087a6b982f31a57d2f6988449ebc213882478b1cd2b3409f974b298"""

    const val OPERATION_NAME: String = "PostSetArrangeTrackPosition"

    /**
     * This is a raw string, so each ${'$'} produces a literal dollar sign in front of a variable
     * name.
     */
    val OPERATION_DOCUMENT: String = """mutation PostSetArrangeTrackPosition(${'$'}trackListId: String!, ${'$'}next: String, ${'$'}previous: String, ${'$'}trackId: String!) { arrangeTrackListAssets(trackListId: ${'$'}trackListId, trackId: ${'$'}trackId, nextTrackId: ${'$'}next, previousTrackId: ${'$'}previous) }"""
  }
}
