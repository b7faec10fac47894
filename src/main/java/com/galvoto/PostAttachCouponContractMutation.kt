/*
 * Describes a single GraphQL mutation that attaches a coupon to a contract, for sending through an
 * Apollo client. The two constructor values become the $contractId and $couponId variables through
 * serializeVariables. The fixed document text refers to those variables by name, and the response
 * adapter turns the reply's data object into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAttachCouponContractMutation_ResponseAdapter
import com.galvoto.adapter.PostAttachCouponContractMutation_VariablesAdapter
import com.galvoto.selections.PostAttachCouponContractMutationSelections

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
)
/**
 * Both values are non-null to match the String! variables. couponId reaches the server as the id
 * argument of attachCouponContract, not under a field called couponId.
 */
public data class PostAttachCouponContractMutation(
  public val contractId: String,
  public val couponId: String,
) : Mutation<PostAttachCouponContractMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // The variables adapter writes this instance's fields as JSON. The keys it writes must line up
    // with the $-names declared in OPERATION_DOCUMENT, because under GraphQL rules a missing
    // required variable is an error.
    PostAttachCouponContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response's data value as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = PostAttachCouponContractMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.galvoto.type.Mutation.type).selections(PostAttachCouponContractMutationSelections.__root).build()

  /**
   * attachCouponContract is a plain nullable String because the document selects it with no
   * sub-fields. A null here means the field came back null.
   */
  public data class Data(
    public val attachCouponContract: String?,
  ) : Mutation.Data

  public companion object {
    /**
     * id() returns this fixed string, which stays the same whatever contractId and couponId hold.
     */
    public const val OPERATION_ID: String =
        "986f99cfdb2abaa6d066e795fc0aa7bdfe5eee9aabd3cb17dd5758648b7f344f"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * ```
     * mutation PostAttachCouponContract($contractId: String!, $couponId: String!) {
     *   attachCouponContract(contractId: $contractId, id: $couponId)
     * }
     * ```
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostAttachCouponContract(\$contractId: String!, \$couponId: String!) { attachCouponContract(contractId: \$contractId, id: \$couponId) }"

    /**
     * name() returns this, and it matches the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PostAttachCouponContract"
  }
}
