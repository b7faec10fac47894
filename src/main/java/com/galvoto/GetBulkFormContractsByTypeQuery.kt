/*
 * Defines a GraphQL query that fetches one page of contracts of a given type, leaving out the FREE
 * and SONG categories, with each contract marked by whether it is attached to a given bulk. The
 * instance holds the four variables: serializeVariables hands them to the variables adapter,
 * adapter() decodes the reply into Data, and rootField binds the generated selections to the root
 * Query type. The document string carries the definition of every fragment it uses, because the
 * server receives only this text.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetBulkFormContractsByTypeQuery_ResponseAdapter
import com.galvoto.adapter.GetBulkFormContractsByTypeQuery_VariablesAdapter
import com.galvoto.fragment.PageBulkContractsFragment
import com.galvoto.selections.GetBulkFormContractsByTypeQuerySelections
import com.galvoto.type.ContractType

/**
 * bulkId is not an argument of the root field; it is used only by attachedToBulk inside
 * BulkContractFragment, so it must still be declared as a query variable.
 */
data class GetBulkFormContractsByTypeQuery(
  val bulkId: String,
  val page: Int,
  val size: Int,
  val type: ContractType,
) : Query<GetBulkFormContractsByTypeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // All four variables are declared non-null in the document, so each is always written.
    GetBulkFormContractsByTypeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBulkFormContractsByTypeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(selections = GetBulkFormContractsByTypeQuerySelections.__root)
        .build()

  /**
   * The root field is nullable, so callers must handle Data holding no page at all.
   */
  data class Data(
    val listContractsExceptForSomeCategories: ListContractsExceptForSomeCategories?,
  ) : Query.Data

  /**
   * Contract and paging fields are reached through pageBulkContractsFragment rather than copied
   * onto this class.
   */
  data class ListContractsExceptForSomeCategories(
    val __typename: String,
    val pageBulkContractsFragment: PageBulkContractsFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "260abad3148ea21c0396326ec723af7db82e7a9510ac47f3eb192dbd64ba0ee7"

    const val OPERATION_NAME: String = "GetBulkFormContractsByType"

    val OPERATION_DOCUMENT: String
      get() = "query GetBulkFormContractsByType(\$bulkId: String!, \$page: Int!, \$size: Int!, \$type: ContractType!) { listContractsExceptForSomeCategories(page: \$page, size: \$size, type: \$type, categoriesExcluded: [FREE,SONG]) { __typename ...PageBulkContractsFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment BulkContractFragment on Contract { __typename attachedToBulk(bulkId: \$bulkId) ...InventoryContractReviewFragment }  fragment PageBulkContractsFragment on Page_Contract { content { __typename ...BulkContractFragment } first last number numberOfElements size totalElements totalPages }"
  }
}
