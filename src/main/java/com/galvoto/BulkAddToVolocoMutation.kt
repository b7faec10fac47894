/*
 * Describes one GraphQL mutation for the Apollo client, which reads the id, text and name from the
 * companion constants. The instance carries the variables, and serializeVariables passes the whole
 * object to the generated variables adapter to write them as JSON. The reply is read through
 * adapter() into Data, which holds one non-null boolean, while rootField() describes the root
 * selection on the schema Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.BulkAddToVolocoMutation_ResponseAdapter
import com.galvoto.adapter.BulkAddToVolocoMutation_VariablesAdapter
import com.galvoto.selections.BulkAddToVolocoMutationSelections
import java.io.IOException

data class BulkAddToVolocoMutation(
  val callbackId: Optional<String?> = Optional.Absent,
  val trackList: List<String?>
) : Mutation<BulkAddToVolocoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    BulkAddToVolocoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BulkAddToVolocoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  )
      .selections(BulkAddToVolocoMutationSelections.__root)
      .build()

  data class Data(
    val bulkAddToVoloco: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "a41b686450d9c882c4937678a2e9debe67c306f79d6bc802f1c7dc1f6d1b6a5b"

    val OPERATION_DOCUMENT: String
      get() = "mutation bulkAddToVoloco(${'$'}callbackId: String, ${'$'}trackList: [String]!) { bulkAddToVoloco(callbackId: ${'$'}callbackId, itemIds: ${'$'}trackList) }"

    const val OPERATION_NAME: String = "bulkAddToVoloco"
  }
}
