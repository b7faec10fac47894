/*
 * Describes a GraphQL mutation that sends a list of contract preference inputs in one request.
 * serializeVariables writes that list as the variable JSON through the generated variables
 * adapter. The client parses the reply with adapter() into Data, which holds one nullable string
 * field. rootField() attaches the generated selections to the schema Mutation type, and the
 * companion constants give the id, text and name the client sends.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.BulkUpdateContractPreferenceMutation_ResponseAdapter
import com.galvoto.adapter.BulkUpdateContractPreferenceMutation_VariablesAdapter
import com.galvoto.selections.BulkUpdateContractPreferenceMutationSelections
import com.galvoto.type.ContractPreferenceInput
import java.io.IOException

data class BulkUpdateContractPreferenceMutation(
  val preferences: List<ContractPreferenceInput?>
) : Mutation<BulkUpdateContractPreferenceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    BulkUpdateContractPreferenceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      BulkUpdateContractPreferenceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  )
      .selections(BulkUpdateContractPreferenceMutationSelections.__root)
      .build()

  data class Data(
    val bulkUpdateContractPreference: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "c4bae2959301fc885c08a2fe4e50b187f99c553f946f3c2b289db8d130f771ed"

    val OPERATION_DOCUMENT: String
      get() = "mutation BulkUpdateContractPreference(${'$'}preferences: [ContractPreferenceInput]!) { bulkUpdateContractPreference(contractPreferences: ${'$'}preferences) }"

    /**
     * This must match the operation name inside OPERATION_DOCUMENT exactly, capital B included,
     * since name() reports it to the client.
     */
    const val OPERATION_NAME: String = "BulkUpdateContractPreference"
  }
}
