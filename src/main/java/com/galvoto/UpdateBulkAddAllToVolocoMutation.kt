/*
 * Describes a GraphQL mutation that sends track ids as excluded ids along with a filters map, and
 * reads back one Boolean. serializeVariables passes this instance to the variables adapter,
 * adapter() builds Data from the response, and rootField() attaches the selection set to the
 * "data" root.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateBulkAddAllToVolocoMutation_ResponseAdapter
import com.galvoto.adapter.UpdateBulkAddAllToVolocoMutation_VariablesAdapter
import com.galvoto.selections.UpdateBulkAddAllToVolocoMutationSelections

/**
 * trackList fills the excludedIds argument. filters is typed Any but declared
 * Map_String_StringScalar! in the document, so how it is written depends on the variables adapter
 * and the scalar adapters given to it.
 */
data class UpdateBulkAddAllToVolocoMutation(
  val callbackId: Optional<String?> = Optional.Absent,
  val trackList: List<String?>,
  val filters: Any,
) : Mutation<UpdateBulkAddAllToVolocoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateBulkAddAllToVolocoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateBulkAddAllToVolocoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).
      selections(selections = UpdateBulkAddAllToVolocoMutationSelections.__root).
      build()

  data class Data(
    val bulkAddAllToVoloco: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "3c3649a1156f3677afba04b67fca5d02a4ce3fe4eba489ea1be7c12781262db1"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $ would start Kotlin interpolation of
     * callbackId and the other names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateBulkAddAllToVoloco(${'$'}callbackId: String, ${'$'}trackList: [String]!, ${'$'}filters: Map_String_StringScalar!) { bulkAddAllToVoloco(callbackId: ${'$'}callbackId, excludedIds: ${'$'}trackList, filters: ${'$'}filters) }"

    const val OPERATION_NAME: String = "UpdateBulkAddAllToVoloco"
  }
}
