/*
 * Describes a GraphQL query for the Apollo runtime that fetches one page of coupons for a given
 * size, page and filter map. serializeVariables writes the three variables through
 * GetCouponsQuery_VariablesAdapter, and adapter() parses the reply into Data, whose nullable
 * Coupons wraps a PageCouponFragment. Because this is a data class, two queries with equal
 * variables are equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCouponsQuery_ResponseAdapter
import com.galvoto.adapter.GetCouponsQuery_VariablesAdapter
import com.galvoto.fragment.PageCouponFragment
import com.galvoto.selections.GetCouponsQuerySelections

/**
 * filters is typed Any, while the document declares $filters as a non-null
 * Map_String_StringScalar, so how it is encoded depends on the variables adapter.
 */
data class GetCouponsQuery(
  val size: Int,
  val page: Int,
  val filters: Any,
) : Query<GetCouponsQuery.Data> {
  data class Data(
    val coupons: Coupons?
  ) : Query.Data

  data class Coupons(
    val __typename: String,
    val pageCouponFragment: PageCouponFragment,
  )

  companion object {
    const val OPERATION_ID: String = "e5be2f87bcabae557bcd3871ee1a6743ed3f74f97fb9edf7b29bb69d061717c6"

    /**
     * The text holds every fragment the query spreads, nested as PageCouponFragment,
     * CouponFragment, PageInventoryContractReviewFragment and InventoryContractReviewFragment,
     * because GraphQL rejects a fragment spread that has no definition.
     */
    val OPERATION_DOCUMENT: String =
      "query GetCoupons(\$size: Int!, \$page: Int!, \$filters: Map_String_StringScalar!) { coupons(size: \$size, page: \$page, filters: \$filters) { __typename ...PageCouponFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment CouponFragment on Coupon { id code created startDate endDate status value contracts { __typename ...PageInventoryContractReviewFragment } }  fragment PageCouponFragment on Page_Coupon { content { __typename ...CouponFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetCoupons"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCouponsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCouponsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, typed as the schema's Query type and given the selection tree
   * from GetCouponsQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetCouponsQuerySelections.__root).build()
}
