/*
 * Defines one GraphQL query for the Apollo runtime. The four constructor properties become the
 * operation's variables, which the variables adapter writes to JSON. The response adapter reads
 * the reply back into Data. The query text, id and name come from companion constants. rootField
 * attaches the generated selection tree to the schema's Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCouponFormContractsByTypeQuery_ResponseAdapter
import com.galvoto.adapter.GetCouponFormContractsByTypeQuery_VariablesAdapter
import com.galvoto.fragment.PageCouponContractsFragment
import com.galvoto.selections.GetCouponFormContractsByTypeQuerySelections
import com.galvoto.type.ContractType

/**
 * couponId is not an argument of the root field. It is only used by attachedToCoupon inside
 * CouponContractFragment, yet it must still be declared and sent.
 */
data class GetCouponFormContractsByTypeQuery(
  val couponId: String,
  val page: Int,
  val size: Int,
  val type: ContractType,
) : Query<GetCouponFormContractsByTypeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetCouponFormContractsByTypeQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetCouponFormContractsByTypeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.galvoto.type.Query.type).selections(GetCouponFormContractsByTypeQuerySelections.__root).build()

  /**
   * The list field is nullable, so callers must handle a null result. Page contents arrive wrapped
   * as PageCouponContractsFragment rather than as nested fields.
   */
  data class Data(
    val listContractsExceptForSomeCategories: ListContractsExceptForSomeCategories?,
  ) : Query.Data

  data class ListContractsExceptForSomeCategories(
    val __typename: String,
    val pageCouponContractsFragment: PageCouponContractsFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "fef1638173c1025de62a6abffb1a65b7827576179f25dc8d30aa182ed7f3cbdb"

    const val OPERATION_NAME: String = "GetCouponFormContractsByType"

    /**
     * The query text is followed by all three fragments it spreads, each on its own, because
     * spreads are resolved by name within the document. ${'$'} yields a literal dollar so Kotlin
     * does not treat $page as a template. categoriesExcluded is fixed to [FREE] here rather than
     * passed as a variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCouponFormContractsByType(${'$'}couponId: String!, ${'$'}page: Int!, ${'$'}size: Int!, ${'$'}type: ContractType!) { listContractsExceptForSomeCategories(page: ${'$'}page, size: ${'$'}size, type: ${'$'}type, categoriesExcluded: [FREE]) { __typename ...PageCouponContractsFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment CouponContractFragment on Contract { __typename attachedToCoupon(couponId: ${'$'}couponId) ...InventoryContractReviewFragment }  fragment PageCouponContractsFragment on Page_Contract { content { __typename ...CouponContractFragment } first last number numberOfElements size totalElements totalPages }"
  }
}
