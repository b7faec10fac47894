/*
 * Describes a GraphQL query, run through the Apollo client, that fetches one page of the contracts
 * of a bulk chosen by id. An instance holds the three variables. serializeVariables writes them
 * out, and adapter() turns the response JSON into Data, then BulkById, then Contracts, whose page
 * fields live in PageInventoryContractReviewFragment. The operation text, name and identifier are
 * companion constants shared by every instance.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetBulkContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetBulkContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.selections.GetBulkContractsQuerySelections

data class GetBulkContractsQuery(
        val id: String,
        val size: Int,
        val page: Int
) : Query<GetBulkContractsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBulkContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBulkContractsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(selections = GetBulkContractsQuerySelections.__root).build()

  data class Contracts(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment,
  )

  /**
   * Both bulkById and contracts are nullable, so callers have to check both levels before reading
   * the page.
   */
  data class BulkById(
    val contracts: Contracts?,
  )

  data class Data(
    val bulkById: BulkById?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "e282a73e84ba29a44fc066030ba760ecd4f84cf822101d312fb1ec750923900f"

    /**
     * The $ signs are escaped so Kotlin does not read them as string templates.
     * InventoryContractReviewFragment is sent along because the page fragment spreads it on each
     * content item.
     */
    const val OPERATION_DOCUMENT: String =
        "query GetBulkContracts(\$id: String!, \$size: Int!, \$page: Int!) { bulkById(id: \$id) { contracts(size: \$size, page: \$page) { __typename ...PageInventoryContractReviewFragment } } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetBulkContracts"
  }
}
