/*
 * Describes one GraphQL mutation that removes a track from a track list, identified by the two
 * string IDs held in the data class. Apollo calls serializeVariables to write those IDs through
 * the variables adapter and sends the text from document() under the id and name from the
 * companion. It decodes the reply with adapter() into Data, and rootField() supplies the selection
 * tree for that reply.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.RemoveTrackFromTrackListMutation_ResponseAdapter
import com.galvoto.adapter.RemoveTrackFromTrackListMutation_VariablesAdapter
import com.galvoto.selections.RemoveTrackFromTrackListMutationSelections
import java.io.IOException

data class RemoveTrackFromTrackListMutation(
  val trackListId: String,
  val trackId: String,
) : Mutation<RemoveTrackFromTrackListMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveTrackFromTrackListMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RemoveTrackFromTrackListMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    )
      .selections(RemoveTrackFromTrackListMutationSelections.__root)
      .build()

  data class Data(
    val removeTrackListAsset: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "023b9bf4cb69c857e9c1242bc5afedaf45a0c2f8fb86926686d72b13993c62b7"

    /**
     * Built on each access; ${'$'} produces a literal dollar sign, so the text reads $trackListId.
     * GraphQL binds arguments by name, so listing trackId first in the call still matches each
     * variable correctly.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveTrackFromTrackList(${'$'}trackListId: String!, ${'$'}trackId: String!) { removeTrackListAsset(trackId: ${'$'}trackId, trackListId: ${'$'}trackListId) }"

    const val OPERATION_NAME: String = "RemoveTrackFromTrackList"
  }
}
