/*
 * Defines one GraphQL mutation for Apollo Kotlin that sends a list of ids to the
 * bulkRemoveFromVoloco field. The client reads the document, id and name from the companion
 * constants. It writes the constructor properties as variables through the variables adapter and
 * parses the reply into Data through the response adapter. rootField supplies the selection tree
 * for the response.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateBulkRemoveFromVolocoMutation_ResponseAdapter
import com.galvoto.adapter.UpdateBulkRemoveFromVolocoMutation_VariablesAdapter
import com.galvoto.selections.UpdateBulkRemoveFromVolocoMutationSelections

/**
 * callbackId defaults to Optional.Absent, so that variable is left out of the JSON unless a value
 * is given. trackList is required and is passed to the server argument itemIds.
 */
data class UpdateBulkRemoveFromVolocoMutation(
  val callbackId: Optional<String> = Optional.Absent,
  val trackList: List<String>
) : Mutation<UpdateBulkRemoveFromVolocoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateBulkRemoveFromVolocoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateBulkRemoveFromVolocoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.galvoto.type.Mutation.type
  ).selections(UpdateBulkRemoveFromVolocoMutationSelections.__root).build()

  data class Data(
    val bulkRemoveFromVoloco: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "c3fc22e0d28f47ccceffa641eae980bd746b616b641d3562cdcdf68fdb8ec34d"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The getter rebuilds the string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateBulkRemoveFromVoloco(${'$'}callbackId: String, ${'$'}trackList: [String]!) { bulkRemoveFromVoloco(callbackId: ${'$'}callbackId, itemIds: ${'$'}trackList) }"

    const val OPERATION_NAME: String = "UpdateBulkRemoveFromVoloco"
  }
}
