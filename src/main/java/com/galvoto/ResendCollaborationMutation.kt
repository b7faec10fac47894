/*
 * Describes the GraphQL mutation that resends a collaboration invitation for a single ID. Apollo
 * takes the operation text, id and name from the companion and serializes the id through the
 * variables adapter. It reads the reply through the response adapter into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.ResendCollaborationMutation_ResponseAdapter
import com.galvoto.adapter.ResendCollaborationMutation_VariablesAdapter
import com.galvoto.selections.ResendCollaborationMutationSelections
import java.io.IOException

data class ResendCollaborationMutation(
  val id: String,
) : Mutation<ResendCollaborationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ResendCollaborationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ResendCollaborationMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data, typed as the schema's Mutation type, and attaches the
   * selection tree generated for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    )
      .selections(ResendCollaborationMutationSelections.__root)
      .build()

  data class Data(
    val resendCollaborationInvitation: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "36a36f1da9cb7fa1d05cb66065039c15e77e4f0905e57de0f362b6f98bafe072"

    /**
     * Here ${'$'} yields a literal dollar sign, so the variable is sent as $id, declared non-null
     * by the trailing '!'.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ResendCollaboration(${'$'}id: String!) { resendCollaborationInvitation(id: ${'$'}id) }"

    const val OPERATION_NAME: String = "ResendCollaboration"
  }
}
