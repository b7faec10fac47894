/*
 * Describes a GraphQL mutation that sends excluded track ids and a filters map and reads back one
 * Boolean. It takes the same variables as the add-all mutation and differs only in the mutation
 * field it calls and the response field it reads. Variable writing and response parsing go through
 * the paired adapters; rootField() ties the selections to the "data" root.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateBulkRemoveAllFromVolocoMutation_ResponseAdapter
import com.galvoto.adapter.UpdateBulkRemoveAllFromVolocoMutation_VariablesAdapter
import com.galvoto.selections.UpdateBulkRemoveAllFromVolocoMutationSelections

/**
 * trackList is sent as excludedIds. filters is typed Any although the document requires a non-null
 * Map_String_StringScalar, so Kotlin's type check does not limit what is passed there.
 */
data class UpdateBulkRemoveAllFromVolocoMutation(
  val callbackId: Optional<String?> = Optional.Absent,
  val trackList: List<String?>,
  val filters: Any,
) : Mutation<UpdateBulkRemoveAllFromVolocoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateBulkRemoveAllFromVolocoMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      UpdateBulkRemoveAllFromVolocoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).
      selections(selections = UpdateBulkRemoveAllFromVolocoMutationSelections.__root).
      build()

  /**
   * bulkRemoveAllFromVoloco must match the single field the document selects, and it is non-null.
   */
  data class Data(
    val bulkRemoveAllFromVoloco: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "1e61909dc2a5c02637c9c236f070d580e78f1033c55e06bbdecc9fb03706a5f1"

    /**
     * ${'$'} produces the literal dollar signs that GraphQL variable names need.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateBulkRemoveAllFromVoloco(${'$'}callbackId: String, ${'$'}trackList: [String]!, ${'$'}filters: Map_String_StringScalar!) { bulkRemoveAllFromVoloco(callbackId: ${'$'}callbackId, excludedIds: ${'$'}trackList, filters: ${'$'}filters) }"

    const val OPERATION_NAME: String = "UpdateBulkRemoveAllFromVoloco"
  }
}
