/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime that publishes a bulk, identified
 * by id, using a BulkInput. The constructor fields become the operation variables, and
 * serializeVariables hands them to a generated variables adapter. The response JSON is read back
 * into Data through the adapter from adapter(). id(), document() and name() return the companion
 * constants, and rootField() attaches the generated selection tree to the "data" root.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostPublishBulkMutation_ResponseAdapter
import com.galvoto.adapter.PostPublishBulkMutation_VariablesAdapter
import com.galvoto.fragment.BulkFragment
import com.galvoto.selections.PostPublishBulkMutationSelections
import com.galvoto.type.BulkInput

data class PostPublishBulkMutation(
  val id: String,
  val bulk: BulkInput,
) : Mutation<PostPublishBulkMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * OPERATION_DOCUMENT is a getter, so each call rebuilds the string. Its ${'$'} sequences produce
   * literal dollar signs, so $id and $bulk stay GraphQL variables rather than Kotlin templates.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostPublishBulkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostPublishBulkMutation_ResponseAdapter.Data.obj()

  /**
   * The schema type is written with its full package because the simple name Mutation already
   * refers to the imported Apollo interface implemented above.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostPublishBulkMutationSelections.__root)
    .build()

  /**
   * publishBulk is nullable, so a null result for that field still produces a Data instance.
   */
  data class Data(
    val publishBulk: PublishBulk?,
  ) : Mutation.Data

  /**
   * Holds the returned __typename beside the fields read by BulkFragment, matching the document's
   * "__typename ...BulkFragment" selection.
   */
  data class PublishBulk(
    val __typename: String,
    val bulkFragment: BulkFragment,
  )

  companion object {
    const val OPERATION_ID: String = "c3e05fc6cefce397e2e7b53f4fd74ba998194c020500b2f9cf3112a857c5cad6"

    /**
     * The minified GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostPublishBulk(${'$'}id: String!, ${'$'}bulk: BulkInput!) { publishBulk(id: ${'$'}id, bulk: ${'$'}bulk) { __typename ...BulkFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment BulkFragment on Bulk { id created startDate endDate freeCount paidCount status contracts { __typename ...PageInventoryContractReviewFragment } }"

    const val OPERATION_NAME: String = "PostPublishBulk"
  }
}
