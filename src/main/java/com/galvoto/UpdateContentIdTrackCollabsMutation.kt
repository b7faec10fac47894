/*
 * Describes one GraphQL mutation that sends a list of collaboration inputs and an id, and reads
 * back one nullable string. The Apollo runtime calls serializeVariables to write the constructor
 * properties as JSON variables, and decodes the response's data object into Data through
 * adapter(). rootField() gives the selection tree under the schema's mutation root type. id(),
 * document() and name() only return the companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateContentIdTrackCollabsMutation_ResponseAdapter
import com.galvoto.adapter.UpdateContentIdTrackCollabsMutation_VariablesAdapter
import com.galvoto.selections.UpdateContentIdTrackCollabsMutationSelections
import com.galvoto.type.ContentIdCollaborationInput

data class UpdateContentIdTrackCollabsMutation(
  val collaborations: List<ContentIdCollaborationInput>,
  val id: String
) : Mutation<UpdateContentIdTrackCollabsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateContentIdTrackCollabsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object, and the response's data
   * field is parsed through it.
   */
  override fun adapter(): Adapter<Data> = UpdateContentIdTrackCollabsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(UpdateContentIdTrackCollabsMutationSelections.__root)
    .build()

  data class Data(
    val updateContentIdCollabs: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "42ba6a7cbd19f4f057abd1a36beb8f3cf8605249f47b99b65abd3b31e59c05b2"

    /**
     * Each ${'$'} renders as a literal dollar sign, so the text declares $collaborations and $id,
     * and the ! marks make both variables required.
     */
    val OPERATION_DOCUMENT: String =
        "mutation updateContentIdTrackCollabs(${'$'}collaborations: [ContentIdCollaborationInput]!, ${'$'}id: String!) { updateContentIdCollabs(collaborations: ${'$'}collaborations, id: ${'$'}id) }"

    const val OPERATION_NAME: String = "updateContentIdTrackCollabs"
  }
}
