/*
 * Describes the PostDetachBulkContract GraphQL mutation for the Apollo Kotlin runtime, which takes
 * a contract id and a bulk id. document() supplies the request text and serializeVariables writes
 * both variables. adapter() turns the data object of the reply into Data, and rootField provides
 * the selection tree below the Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDetachBulkContractMutation_ResponseAdapter
import com.galvoto.adapter.PostDetachBulkContractMutation_VariablesAdapter
import com.galvoto.selections.PostDetachBulkContractMutationSelections

/**
 * Both properties are String, so passing them in swapped order still compiles; named arguments
 * avoid that. bulkId is sent to the field argument called id, not bulkId.
 */
data class PostDetachBulkContractMutation(
  val contractId: String,
  val bulkId: String,
) : Mutation<PostDetachBulkContractMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The $ escapes keep $contractId and $bulkId literal GraphQL variables rather than Kotlin string
   * templates.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes contractId and bulkId from this instance under the variable names
    // declared in the document.
    PostDetachBulkContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostDetachBulkContractMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostDetachBulkContractMutationSelections.__root)
    .build()

  /**
   * Nullable because the schema field is plain String, so a null result is valid and must be
   * handled.
   */
  data class Data(
    val detachBulkContract: String?,
  ) : Mutation.Data

  companion object {
    /**
     * id() returns this constant no matter which ids the instance holds.
     */
    const val OPERATION_ID: String =
        "57306b276b1a6db50832ce028bc054e8ee84f20fb94aacfc3fadd751e9fa517f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation PostDetachBulkContract($contractId: String!, $bulkId: String!) {
     *   detachBulkContract(contractId: $contractId, id: $bulkId)
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostDetachBulkContract(\$contractId: String!, \$bulkId: String!) { detachBulkContract(contractId: \$contractId, id: \$bulkId) }"

    const val OPERATION_NAME: String = "PostDetachBulkContract"
  }
}
