/*
 * Wraps the server's archiveCollaboration mutation for Apollo Kotlin. serializeVariables writes
 * collaborationId as $collaborationId, the adapter from adapter() reads the reply into Data, and
 * id(), document() and name() return the companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDeleteContentCollaborationMutation_ResponseAdapter
import com.galvoto.adapter.PostDeleteContentCollaborationMutation_VariablesAdapter
import com.galvoto.selections.PostDeleteContentCollaborationMutationSelections
import java.io.IOException

data class PostDeleteContentCollaborationMutation(
  val collaborationId: String,
) : Mutation<PostDeleteContentCollaborationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes collaborationId under that same name; the document then passes it to
    // archiveCollaboration as its id argument.
    PostDeleteContentCollaborationMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      PostDeleteContentCollaborationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
      )
      .selections(PostDeleteContentCollaborationMutationSelections.__root)
      .build()

  data class Data(
    val archiveCollaboration: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "fa4764819b80a4c5d8d6253663b75d20b0baaebb3673618b24efe33e084972e8"

    val OPERATION_DOCUMENT: String =
        "mutation PostDeleteContentCollaboration(\$collaborationId: String!) { archiveCollaboration(id: \$collaborationId) }"

    const val OPERATION_NAME: String = "PostDeleteContentCollaboration"
  }
}
