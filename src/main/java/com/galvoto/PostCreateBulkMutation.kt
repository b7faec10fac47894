/*
 * Declares a GraphQL mutation that sends one BulkInput as the $bulk variable to the addBulk field
 * and reads the returned object through BulkFragment. The client takes the document, name and
 * identifier from the companion constants, writes variables through the variables adapter and
 * parses the reply with the response adapter into Data. rootField carries the same selections in
 * compiled form.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCreateBulkMutation_ResponseAdapter
import com.galvoto.adapter.PostCreateBulkMutation_VariablesAdapter
import com.galvoto.fragment.BulkFragment
import com.galvoto.selections.PostCreateBulkMutationSelections
import com.galvoto.type.BulkInput

/**
 * As a data class, two instances are equal exactly when their bulk inputs are equal, so equality
 * and hashing follow the variable value.
 */
data class PostCreateBulkMutation(
  val bulk: BulkInput,
) : Mutation<PostCreateBulkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole object to the variables adapter, which writes the bulk property as the bulk
   * entry matching the declared $bulk variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PostCreateBulkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostCreateBulkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(selections = PostCreateBulkMutationSelections.__root)
  .build()

  data class AddBulk(
    val __typename: String,
    val bulkFragment: BulkFragment,
  )

  /**
   * addBulk is nullable, so a null result for the field decodes without error.
   */
  data class Data(
    val addBulk: AddBulk?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "77ab507ed573460ea3f178b799a6fc7bb5a5a3a97b7d43a61c2452e4732a26ff"

    const val OPERATION_NAME: String = "PostCreateBulk"

    /**
     * The ${'$'} form inserts a literal dollar sign, since a bare $ would start a Kotlin string
     * template. The fragments listed are exactly those BulkFragment spreads, directly or through
     * nesting.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostCreateBulk(${'$'}bulk: BulkInput!) { addBulk(bulk: ${'$'}bulk) { __typename ...BulkFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment BulkFragment on Bulk { id created startDate endDate freeCount paidCount status contracts { __typename ...PageInventoryContractReviewFragment } }"
  }
}
