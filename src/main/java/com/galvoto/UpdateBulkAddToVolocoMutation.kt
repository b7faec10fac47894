/*
 * Describes a GraphQL mutation that sends a list of track ids and reads back one Boolean. Like its
 * sibling mutations, it returns fixed companion constants from id(), document() and name(). It
 * delegates variable writing and response reading to its adapters.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateBulkAddToVolocoMutation_ResponseAdapter
import com.galvoto.adapter.UpdateBulkAddToVolocoMutation_VariablesAdapter
import com.galvoto.selections.UpdateBulkAddToVolocoMutationSelections

/**
 * trackList fills the itemIds argument here, not excludedIds, and no filters are sent. callbackId
 * defaults to Optional.Absent, so callers may leave it out; the document declares it as a nullable
 * String.
 */
data class UpdateBulkAddToVolocoMutation(
  val callbackId: Optional<String?> = Optional.Absent,
  val trackList: List<String?>,
) : Mutation<UpdateBulkAddToVolocoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateBulkAddToVolocoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateBulkAddToVolocoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).
      selections(selections = UpdateBulkAddToVolocoMutationSelections.__root).
      build()

  /**
   * The response holds only the bulkAddToVoloco field, which is declared non-null.
   */
  data class Data(
    val bulkAddToVoloco: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "d4be243681d8ad96e27adf14cbdec7ad27f0523527790495d1109df284cb95d4"

    /**
     * The getter rebuilds the string on each access; ${'$'} keeps each variable marker literal
     * instead of starting Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateBulkAddToVoloco(${'$'}callbackId: String, ${'$'}trackList: [String]!) { bulkAddToVoloco(callbackId: ${'$'}callbackId, itemIds: ${'$'}trackList) }"

    const val OPERATION_NAME: String = "UpdateBulkAddToVoloco"
  }
}
