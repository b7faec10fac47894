/*
 * Describes the PostRestoreBulk GraphQL mutation for the Apollo runtime. Each instance carries the
 * id variable, and serializeVariables writes it through the generated variables adapter. adapter()
 * parses the reply into Data, and the response adapter fills RestoreBulk with __typename and the
 * fields of BulkFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRestoreBulkMutation_ResponseAdapter
import com.galvoto.adapter.PostRestoreBulkMutation_VariablesAdapter
import com.galvoto.fragment.BulkFragment
import com.galvoto.selections.PostRestoreBulkMutationSelections

/**
 * Being a data class, two instances with the same id are equal, so one id yields identical
 * requests.
 */
data class PostRestoreBulkMutation(
  val id: String
) : Mutation<PostRestoreBulkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PostRestoreBulkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostRestoreBulkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostRestoreBulkMutationSelections.__root).build()

  /**
   * restoreBulk is nullable, so a null result for that field still gives a Data object with this
   * property null.
   */
  data class Data(
    val restoreBulk: RestoreBulk?
  ) : Mutation.Data

  data class RestoreBulk(
    val __typename: String,
    val bulkFragment: BulkFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "da72c183a73c4fe5103d7642d9deb184a2d184e4e5d5dc25750d4fc1444ade14"

    /**
     * The document must define every fragment it spreads, so BulkFragment's nested
     * PageInventoryContractReviewFragment and InventoryContractReviewFragment are appended too.
     * The escaped \$id keeps Kotlin from treating it as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostRestoreBulk(\$id: String!) { restoreBulk(id: \$id) { __typename ...BulkFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment BulkFragment on Bulk { id created startDate endDate freeCount paidCount status contracts { __typename ...PageInventoryContractReviewFragment } }"

    const val OPERATION_NAME: String = "PostRestoreBulk"
  }
}
