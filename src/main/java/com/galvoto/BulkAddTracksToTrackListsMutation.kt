/*
 * Describes a bulk GraphQL mutation that sends an optional callback id and two id lists,
 * trackListIds and trackIds. serializeVariables passes the whole instance to the generated
 * variables adapter, which writes those fields as the variable JSON. The client parses the reply
 * with adapter() into Data, whose single field is a nullable string. rootField() roots the
 * generated selections at the schema Mutation type, and the companion supplies the id, text and
 * name that the client sends.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.BulkAddTracksToTrackListsMutation_ResponseAdapter
import com.galvoto.adapter.BulkAddTracksToTrackListsMutation_VariablesAdapter
import com.galvoto.selections.BulkAddTracksToTrackListsMutationSelections
import java.io.IOException

data class BulkAddTracksToTrackListsMutation(
  val callbackId: Optional<String?> = Optional.Absent,
  val trackListIds: List<String?>,
  val trackIds: List<String?>
) : Mutation<BulkAddTracksToTrackListsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    BulkAddTracksToTrackListsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      BulkAddTracksToTrackListsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  )
      .selections(BulkAddTracksToTrackListsMutationSelections.__root)
      .build()

  data class Data(
    val bulkAddTracksToTrackLists: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "dea9ee3a960b546537379ed9335c5550d50d82a515f439f203f5f7d1f344b83b"

    val OPERATION_DOCUMENT: String
      get() = "mutation bulkAddTracksToTrackLists(${'$'}callbackId: String, ${'$'}trackListIds: [String]!, ${'$'}trackIds: [String]!) { bulkAddTracksToTrackLists(callbackId: ${'$'}callbackId, trackListIds: ${'$'}trackListIds, trackIds: ${'$'}trackIds) }"

    const val OPERATION_NAME: String = "bulkAddTracksToTrackLists"
  }
}
