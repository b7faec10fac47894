/*
 * Describes a GraphQL mutation that sends a list of track ids and receives a single nullable
 * string in return. The variables adapter writes trackList, the response adapter reads the data
 * object into Data, and the companion constants feed id(), document() and name().
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdatePreservedTracksMutation_ResponseAdapter
import com.galvoto.adapter.UpdatePreservedTracksMutation_VariablesAdapter
import com.galvoto.selections.UpdatePreservedTracksMutationSelections

/**
 * The list itself must be non-null but its entries may be null, mirroring the [String]! variable
 * type. The list is sent to the server under the argument name trackIds.
 */
data class UpdatePreservedTracksMutation(
  val trackList: List<String?>
) : Mutation<UpdatePreservedTracksMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdatePreservedTracksMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)


  override fun adapter(): Adapter<Data> = UpdatePreservedTracksMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
    ).selections(UpdatePreservedTracksMutationSelections.__root).build()

  /**
   * The result is a bare scalar with no selection set, so Data holds it directly, and it is null
   * whenever the server returns null.
   */
  data class Data(
    val updatePreservedTracks: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "24dcd626c5d4ca0ecf11369cf9da6cf9c130ea72d3615a62840fd54359054546"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdatePreservedTracks(\$trackList: [String]!) { updatePreservedTracks(trackIds: \$trackList) }"

    const val OPERATION_NAME: String = "UpdatePreservedTracks"
  }
}
