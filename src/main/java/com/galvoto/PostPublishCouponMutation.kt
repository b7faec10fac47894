/*
 * Defines a GraphQL mutation that publishes a coupon from an id and a CouponInput, and reads the
 * result back through CouponFragment. The Apollo runtime writes the two constructor values as
 * variables via serializeVariables. It sends document() together with name() and id(), then
 * decodes the reply into Data through adapter(). rootField() exposes the same selections as a tree
 * of CompiledField objects.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostPublishCouponMutation_ResponseAdapter
import com.galvoto.adapter.PostPublishCouponMutation_VariablesAdapter
import com.galvoto.fragment.CouponFragment
import com.galvoto.selections.PostPublishCouponMutationSelections
import com.galvoto.type.CouponInput

data class PostPublishCouponMutation(
    val id: String,
    val coupon: CouponInput
) : Mutation<PostPublishCouponMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes id and coupon as the $id and $coupon variables, which the document declares non-null
   * (String!, CouponInput!).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      PostPublishCouponMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostPublishCouponMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.galvoto.type.Mutation.type)
        .selections(PostPublishCouponMutationSelections.__root)
        .build()

  /**
   * publishCoupon is nullable, so callers must handle a Data whose field is null.
   */
  data class Data(
    val publishCoupon: PublishCoupon?
  ) : Mutation.Data

  data class PublishCoupon(
    val __typename: String,
    val couponFragment: CouponFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "3bde8f979de181e7d7caea3844118c2b28b6bc836021aa81b27f08882bdfc36d"

    /**
     * The \$ escapes stop Kotlin string templating, so the server receives $id and $coupon as
     * written. All three fragments must be present because CouponFragment spreads
     * PageInventoryContractReviewFragment, which in turn spreads InventoryContractReviewFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostPublishCoupon(\$id: String!, \$coupon: CouponInput!) { publishCoupon(id: \$id, coupon: \$coupon) { __typename ...CouponFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment CouponFragment on Coupon { id code created startDate endDate status value contracts { __typename ...PageInventoryContractReviewFragment } }"

    const val OPERATION_NAME: String = "PostPublishCoupon"
  }
}
