/*
 * Describes the PostRestoreCoupon GraphQL mutation, built from one coupon id. serializeVariables
 * writes that id through the generated variables adapter. adapter() turns the reply into Data,
 * where restoreCoupon holds __typename and the CouponFragment fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRestoreCouponMutation_ResponseAdapter
import com.galvoto.adapter.PostRestoreCouponMutation_VariablesAdapter
import com.galvoto.fragment.CouponFragment
import com.galvoto.selections.PostRestoreCouponMutationSelections

data class PostRestoreCouponMutation(
  val id: String
) : Mutation<PostRestoreCouponMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PostRestoreCouponMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      PostRestoreCouponMutation_ResponseAdapter.Data.obj()

  /**
   * The root CompiledField is named data and typed as the schema's Mutation type, and the
   * generated selections list the fields requested beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostRestoreCouponMutationSelections.__root).build()

  data class Data(
    val restoreCoupon: RestoreCoupon?
  ) : Mutation.Data

  data class RestoreCoupon(
    val __typename: String,
    val couponFragment: CouponFragment
  )

  companion object {
    /**
     * id() returns this fixed value for every instance, whatever its id variable holds.
     */
    const val OPERATION_ID: String =
        "636265540a9bd2970bbe1ec44d28251b2ac2c1ca6e4478a2cf5e0425ecedb130"

    /**
     * CouponFragment spreads PageInventoryContractReviewFragment, which spreads
     * InventoryContractReviewFragment, so all three definitions are included for the document to
     * be valid GraphQL.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostRestoreCoupon(\$id: String!) { restoreCoupon(id: \$id) { __typename ...CouponFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment CouponFragment on Coupon { id code created startDate endDate status value contracts { __typename ...PageInventoryContractReviewFragment } }"

    const val OPERATION_NAME: String = "PostRestoreCoupon"
  }
}
