/*
 * Describes the PostDetachCouponContract GraphQL mutation for the Apollo Kotlin runtime, which
 * unlinks a coupon identified by couponId from a contract. The runtime pairs document() with the
 * variables written by serializeVariables. It reads the data object of the response through
 * adapter() into Data, following the field tree that rootField roots at the Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDetachCouponContractMutation_ResponseAdapter
import com.galvoto.adapter.PostDetachCouponContractMutation_VariablesAdapter
import com.galvoto.selections.PostDetachCouponContractMutationSelections

/**
 * Like the bulk variant, both ids are String, so argument order is not type-checked. couponId is
 * passed to the server argument named id.
 */
data class PostDetachCouponContractMutation(
  val contractId: String,
  val couponId: String,
) : Mutation<PostDetachCouponContractMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * Backslash-dollar in the text stops Kotlin from treating $contractId and $couponId as string
   * templates.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostDetachCouponContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Only detachCouponContract is read from the data object, as the selections allow.
   */
  override fun adapter(): Adapter<Data> = PostDetachCouponContractMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostDetachCouponContractMutationSelections.__root)
    .build()

  /**
   * The value may be null because the schema field is plain String.
   */
  data class Data(
    val detachCouponContract: String?,
  ) : Mutation.Data

  companion object {
    /**
     * Constant returned by id(), equal for every instance of this mutation.
     */
    const val OPERATION_ID: String =
        "60d2291aa32c58921c2663da865c0ce50c8b811b165c2692a355ceb71a630f73"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation PostDetachCouponContract($contractId: String!, $couponId: String!) {
     *   detachCouponContract(contractId: $contractId, id: $couponId)
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostDetachCouponContract(\$contractId: String!, \$couponId: String!) { detachCouponContract(contractId: \$contractId, id: \$couponId) }"

    const val OPERATION_NAME: String = "PostDetachCouponContract"
  }
}
