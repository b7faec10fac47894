/*
 * Describes the GraphQL mutation that adds a coupon from a single CouponInput, in the shape the
 * Apollo Kotlin runtime expects. Variables are written through the variables adapter, and the
 * response is parsed into Data by the response adapter. The new coupon's fields are reached
 * through CouponFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCreateCouponMutation_ResponseAdapter
import com.galvoto.adapter.PostCreateCouponMutation_VariablesAdapter
import com.galvoto.fragment.CouponFragment
import com.galvoto.selections.PostCreateCouponMutationSelections
import com.galvoto.type.CouponInput

data class PostCreateCouponMutation(
  val coupon: CouponInput,
) : Mutation<PostCreateCouponMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      PostCreateCouponMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostCreateCouponMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostCreateCouponMutationSelections.__root).build()

  /**
   * addCoupon is nullable, so a null result for that field still parses and must be checked by
   * callers.
   */
  data class Data(
    val addCoupon: AddCoupon?,
  ) : Mutation.Data

  /**
   * Holds the __typename requested beside the fragment spread, with the coupon's fields read
   * through couponFragment.
   */
  data class AddCoupon(
    val __typename: String,
    val couponFragment: CouponFragment,
  )

  companion object {
    const val OPERATION_ID: String = "3d7a18ee4dcff5aca95dadc1d329bb5e3247f3cf310523dbd2eadeccad1273b9"

    const val OPERATION_NAME: String = "PostCreateCoupon"

    /**
     * CouponFragment selects contracts as a Page_Contract, so the page fragment and the contract
     * review fragment it spreads are both defined here as well.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostCreateCoupon(${'$'}coupon: CouponInput!) { addCoupon(coupon: ${'$'}coupon) { __typename ...CouponFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment CouponFragment on Coupon { id code created startDate endDate status value contracts { __typename ...PageInventoryContractReviewFragment } }"
  }
}
