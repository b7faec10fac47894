/*
 * Defines a one-variable GraphQL query that fetches a single coupon by id. id(), document() and
 * name() return companion constants. serializeVariables hands the id to the variables adapter, and
 * adapter() parses the reply into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCouponQuery_ResponseAdapter
import com.galvoto.adapter.GetCouponQuery_VariablesAdapter
import com.galvoto.fragment.CouponFragment
import com.galvoto.selections.GetCouponQuerySelections

data class GetCouponQuery(
  val id: String,
) : Query<GetCouponQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetCouponQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetCouponQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree from GetCouponQuerySelections.__root is rooted at the schema's Query type
   * under the name "data".
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.galvoto.type.Query.type).selections(GetCouponQuerySelections.__root)
      .build()

  /**
   * couponById is nullable, so the response may carry no coupon and callers must check before use.
   */
  data class Data(
    val couponById: CouponById?,
  ) : Query.Data

  data class CouponById(
    val __typename: String,
    val couponFragment: CouponFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "9a63b064c59662fdedc5143437fe640301b4bf669044e8b621217e6d25609ea0"

    const val OPERATION_NAME: String = "GetCoupon"

    /**
     * The fragments nest three deep: CouponFragment reads contracts through
     * PageInventoryContractReviewFragment, which spreads InventoryContractReviewFragment. Each
     * must appear in the text for the spreads to resolve. ${'$'} produces a literal dollar rather
     * than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCoupon(${'$'}id: String!) { couponById(id: ${'$'}id) { __typename ...CouponFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment CouponFragment on Coupon { id code created startDate endDate status value contracts { __typename ...PageInventoryContractReviewFragment } }"
  }
}
