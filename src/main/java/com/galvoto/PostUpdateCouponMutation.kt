/*
 * Builds a GraphQL mutation that sends an id and a CouponInput to saveCoupon and reads the saved
 * coupon back through CouponFragment. The Apollo runtime calls serializeVariables to write both
 * constructor values as the operation's variables. It sends the text from document() together with
 * id() and name(). It then parses the JSON reply with adapter() into Data. rootField() describes
 * the same selection tree under a field named "data" of the schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateCouponMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateCouponMutation_VariablesAdapter
import com.galvoto.fragment.CouponFragment
import com.galvoto.selections.PostUpdateCouponMutationSelections
import com.galvoto.type.CouponInput

data class PostUpdateCouponMutation(
  val id: String,
  val coupon: CouponInput
) : Mutation<PostUpdateCouponMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateCouponMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a whole JSON object rather than
   * a bare value.
   */
  override fun adapter(): Adapter<Data> = PostUpdateCouponMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostUpdateCouponMutationSelections.__root).build()

  /**
   * saveCoupon is nullable, so a null field in the reply yields Data(saveCoupon = null) instead of
   * a parse failure.
   */
  data class Data(
    val saveCoupon: SaveCoupon?
  ) : Mutation.Data

  /**
   * __typename is kept next to the fragment because the document selects it before spreading
   * CouponFragment, which itself pulls in paged contract data.
   */
  data class SaveCoupon(
    val __typename: String,
    val couponFragment: CouponFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "2a51f870484fca1583dd4f5cc26304ac0be3f83cea7e6e3d33c3b99eb5cfd8ce"

    /**
     * The minified GraphQL operation document
     */
    val OPERATION_DOCUMENT: String
      get() =
        """
        mutation PostUpdateCoupon(${'$'}id: String!, ${'$'}coupon: CouponInput!) { saveCoupon(id: ${'$'}id, coupon: ${'$'}coupon) { __typename ...CouponFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment CouponFragment on Coupon { id code created startDate endDate status value contracts { __typename ...PageInventoryContractReviewFragment } }
        """.trimIndent()

    /**
     * Must match the operation name written in the document text, PostUpdateCoupon.
     */
    const val OPERATION_NAME: String = "PostUpdateCoupon"
  }
}
