/*
 * Describes the GraphQL mutation, for Apollo Kotlin, that archives a collaboration by id. The
 * variables adapter writes id as the only variable, OPERATION_DOCUMENT is the text sent, and the
 * response adapter reads the reply into Data. rootField links that reply to the Mutation root type
 * through the generated selection set.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.ArchiveCollaborationMutation_ResponseAdapter
import com.galvoto.adapter.ArchiveCollaborationMutation_VariablesAdapter
import com.galvoto.selections.ArchiveCollaborationMutationSelections

data class ArchiveCollaborationMutation(
  val id: String,
) : Mutation<ArchiveCollaborationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ArchiveCollaborationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ArchiveCollaborationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(ArchiveCollaborationMutationSelections.__root)
      .build()

  /**
   * The field's Kotlin type is nullable, so a reply carrying null for archiveCollaboration still
   * yields a Data instance.
   */
  data class Data(
    val archiveCollaboration: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "119e28a4f9376394b8f143879d8118ea45331cbb5c59ed131bd140e446bb7bb8"

    val OPERATION_DOCUMENT: String = "mutation ArchiveCollaboration(\$id: String!) { archiveCollaboration(id: \$id) }"

    const val OPERATION_NAME: String = "ArchiveCollaboration"
  }
}
