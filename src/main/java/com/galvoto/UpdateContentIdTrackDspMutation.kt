/*
 * Describes one GraphQL mutation that sends a list of Long dsp ids and an id, and reads back one
 * nullable string. serializeVariables writes both properties as JSON variables through the
 * generated variables adapter, and adapter() decodes the response's data object into Data.
 * rootField() roots the selection tree at the schema's mutation type, and the companion constants
 * feed id(), document() and name().
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateContentIdTrackDspMutation_ResponseAdapter
import com.galvoto.adapter.UpdateContentIdTrackDspMutation_VariablesAdapter
import com.galvoto.selections.UpdateContentIdTrackDspMutationSelections

data class UpdateContentIdTrackDspMutation(
  val dspIds: List<Long>,
  val id: String
) : Mutation<UpdateContentIdTrackDspMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateContentIdTrackDspMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateContentIdTrackDspMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(UpdateContentIdTrackDspMutationSelections.__root)
    .build()

  /**
   * The result field is nullable, so a null in the response becomes null here instead of failing
   * the parse.
   */
  data class Data(
    val updateContentIdTrackDsp: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "f154e58f38840ed9d28d9f00099ee0eb33cbeeeba698b344a989736e49aa5ed5"

    val OPERATION_DOCUMENT: String =
        "mutation updateContentIdTrackDsp(${'$'}dspIds: [Long]!, ${'$'}id: String!) { updateContentIdTrackDsp(dspIds: ${'$'}dspIds, id: ${'$'}id) }"

    const val OPERATION_NAME: String = "updateContentIdTrackDsp"
  }
}
