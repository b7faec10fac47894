/*
 * Defines a GraphQL mutation that saves a bulk record: it sends an id and a BulkInput to the
 * server's saveBulk field and reads back the saved bulk through BulkFragment, including its page
 * of contracts. Apollo writes both variables through serializeVariables, sends the document or id,
 * and parses the reply into Data with adapter().
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateBulkMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateBulkMutation_VariablesAdapter
import com.galvoto.fragment.BulkFragment
import com.galvoto.selections.PostUpdateBulkMutationSelections
import com.galvoto.type.BulkInput

/**
 * id and bulk fill $id and $bulk, which the document declares non-null, so the server has both
 * values for every request.
 */
data class PostUpdateBulkMutation(
  val id: String,
  val bulk: BulkInput,
) : Mutation<PostUpdateBulkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateBulkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateBulkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostUpdateBulkMutationSelections.__root)
  .build()

  /**
   * saveBulk is nullable, so callers must handle a reply with no saved bulk.
   */
  data class Data(
    val saveBulk: SaveBulk?,
  ) : Mutation.Data

  data class SaveBulk(
    val __typename: String,
    val bulkFragment: BulkFragment,
  )

  companion object {
    const val OPERATION_ID: String = "00e4f686617e87858a43e434c1a8d5c4f1df2859a2c4395dd6d50f1dc75a6799"

    const val OPERATION_NAME: String = "PostUpdateBulk"

    /**
     * The document lists BulkFragment and the two contract fragments it spreads in turn, since
     * every spread fragment must be defined in the same request; ${'$'} emits a literal dollar
     * sign for the variable names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostUpdateBulk(${'$'}id: String!, ${'$'}bulk: BulkInput!) { saveBulk(id: ${'$'}id, bulk: ${'$'}bulk) { __typename ...BulkFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment BulkFragment on Bulk { id created startDate endDate freeCount paidCount status contracts { __typename ...PageInventoryContractReviewFragment } }"
  }
}
