/*
 * Describes a GraphQL query that fetches, in one request, the same page of three contract lists:
 * tracks, sound kits and services. The document calls listContractsExceptForSomeCategories three
 * times under aliases, each with a fixed type and with FREE and SONG excluded. bulkId filters none
 * of the lists; it only feeds attachedToBulk on every contract through BulkContractFragment.
 * Variables go out through the variables adapter, and the response comes back as Data with three
 * nullable page wrappers.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetBulkFormAllContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetBulkFormAllContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageBulkContractsFragment
import com.galvoto.selections.GetBulkFormAllContractsQuerySelections

/**
 * The constructor order is bulkId, page, size, unlike the id, size, page order of
 * GetBulkContractsQuery, so named arguments keep page and size from being swapped.
 */
data class GetBulkFormAllContractsQuery(
        val bulkId: String,
        val page: Int,
        val size: Int
) : Query<GetBulkFormAllContractsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBulkFormAllContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBulkFormAllContractsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(selections = GetBulkFormAllContractsQuerySelections.__root).build()

  /**
   * Tracks, SoundKits and Services share one shape, and each maps to one alias. The single page
   * and size pair applies to all three, so with page 2 and size 20 every list returns its own page
   * 2 of up to 20 contracts.
   */
  data class Tracks(
    val __typename: String,
    val pageBulkContractsFragment: PageBulkContractsFragment,
  )

  data class SoundKits(
    val __typename: String,
    val pageBulkContractsFragment: PageBulkContractsFragment,
  )

  data class Services(
    val __typename: String,
    val pageBulkContractsFragment: PageBulkContractsFragment,
  )

  data class Data(
    val tracks: Tracks?,
    val soundKits: SoundKits?,
    val services: Services?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "165bf868d9cd5c18039faa87c9a84a31dd9451413f3f86d3c26cee068ecdf62a"

    const val OPERATION_DOCUMENT: String =
        "query GetBulkFormAllContracts(\$bulkId: String!, \$page: Int!, \$size: Int!) { tracks: listContractsExceptForSomeCategories(page: \$page, size: \$size, type: TRACK, categoriesExcluded: [FREE,SONG]) { __typename ...PageBulkContractsFragment } soundKits: listContractsExceptForSomeCategories(page: \$page, size: \$size, type: SOUNDKIT, categoriesExcluded: [FREE,SONG]) { __typename ...PageBulkContractsFragment } services: listContractsExceptForSomeCategories(page: \$page, size: \$size, type: SERVICE, categoriesExcluded: [FREE,SONG]) { __typename ...PageBulkContractsFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment BulkContractFragment on Contract { __typename attachedToBulk(bulkId: \$bulkId) ...InventoryContractReviewFragment }  fragment PageBulkContractsFragment on Page_Contract { content { __typename ...BulkContractFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetBulkFormAllContracts"
  }
}
