/*
 * Describes one GraphQL mutation that sends a callback id, collaboration inputs, dsp ids and an id
 * in a single call and reads back one nullable string. serializeVariables hands this instance to
 * the variables adapter, which writes the four properties as JSON variables. adapter() decodes the
 * response's data object into Data. rootField() attaches the generated selections to the schema's
 * mutation root type, and id(), document() and name() return the companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateContentIdTrackMutation_ResponseAdapter
import com.galvoto.adapter.UpdateContentIdTrackMutation_VariablesAdapter
import com.galvoto.selections.UpdateContentIdTrackMutationSelections
import com.galvoto.type.ContentIdCollaborationInput

data class UpdateContentIdTrackMutation(
  val callbackId: String,
  val collaborations: List<ContentIdCollaborationInput>,
  val dspIds: List<Long>,
  val id: String
) : Mutation<UpdateContentIdTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateContentIdTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateContentIdTrackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(UpdateContentIdTrackMutationSelections.__root)
    .build()

  data class Data(
    val updateContentIdTrack: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "0428a18b37414e393f50507ac4fc41fb49330051e29a6312c47ed1d02860c971"

    /**
     * The document marks all four variables as required with !, and declares collaborations and
     * dspIds as lists. Each ${'$'} renders as a literal dollar sign.
     */
    val OPERATION_DOCUMENT: String =
        "mutation updateContentIdTrack(${'$'}callbackId: String!, ${'$'}collaborations: [ContentIdCollaborationInput]!, ${'$'}dspIds: [Long]!, ${'$'}id: String!) { updateContentIdTrack(callbackId: ${'$'}callbackId, collaborations: ${'$'}collaborations, dspIds: ${'$'}dspIds, id: ${'$'}id) }"

    const val OPERATION_NAME: String = "updateContentIdTrack"
  }
}
