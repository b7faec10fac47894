/*
 * Defines a GraphQL query that loads one bulk by id, together with a page of its contracts.
 * Variables go out through the variables adapter, the reply is decoded into Data by the response
 * adapter, and rootField binds the generated selections to the root Query type. BulkFragment uses
 * PageInventoryContractReviewFragment, which in turn uses InventoryContractReviewFragment, so the
 * document must define all three.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetBulkQuery_ResponseAdapter
import com.galvoto.adapter.GetBulkQuery_VariablesAdapter
import com.galvoto.fragment.BulkFragment
import com.galvoto.selections.GetBulkQuerySelections

/**
 * id is the only variable and maps to the non-null $id in the document.
 */
data class GetBulkQuery(
  val id: String,
) : Query<GetBulkQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    GetBulkQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBulkQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(selections = GetBulkQuerySelections.__root)
        .build()

  /**
   * bulkById is nullable, so callers must handle a reply without a bulk.
   */
  data class Data(
    val bulkById: BulkById?,
  ) : Query.Data

  /**
   * The bulk fields, including its contracts page, are read through bulkFragment.
   */
  data class BulkById(
    val __typename: String,
    val bulkFragment: BulkFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "7453a14fecdac87817c652752573040dd535daad4d5e5538076b8319b89bc5ae"

    const val OPERATION_NAME: String = "GetBulk"

    val OPERATION_DOCUMENT: String
      get() = "query GetBulk(\$id: String!) { bulkById(id: \$id) { __typename ...BulkFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment BulkFragment on Bulk { id created startDate endDate freeCount paidCount status contracts { __typename ...PageInventoryContractReviewFragment } }"
  }
}
