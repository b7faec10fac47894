/*
 * Describes the attachBulkContract mutation for the Apollo runtime, which is sent with a contract
 * id and a bulk id. serializeVariables writes the two constructor values as variables, and
 * adapter() parses the data object into Data. rootField binds the precomputed selections to the
 * schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAttachBulkContractMutation_ResponseAdapter
import com.galvoto.adapter.PostAttachBulkContractMutation_VariablesAdapter
import com.galvoto.selections.PostAttachBulkContractMutationSelections

/**
 * bulkId becomes $bulkId, which the document passes to the argument named id rather than bulkId.
 * contractId goes to contractId, and both variables are declared non-null.
 */
data class PostAttachBulkContractMutation(
  val contractId: String,
  val bulkId: String
) : Mutation<PostAttachBulkContractMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostAttachBulkContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostAttachBulkContractMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostAttachBulkContractMutationSelections.__root)
    .build()

  /**
   * attachBulkContract is a nullable scalar string that is selected without sub-fields.
   */
  data class Data(
    val attachBulkContract: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "c100cda93bdb5d050847b59f525f8a742beb3ecea711454820daf0b5248a240d"

    /**
     * The getter returns the same literal each time. The dollar signs are escaped so Kotlin keeps
     * them as text instead of reading them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostAttachBulkContract(\$contractId: String!, \$bulkId: String!) { attachBulkContract(contractId: \$contractId, id: \$bulkId) }"

    const val OPERATION_NAME: String = "PostAttachBulkContract"
  }
}
