/*
 * Describes a GraphQL mutation that cancels one payment order by id and returns that order's
 * details. Apollo writes orderId through the variables adapter and sends the document or its id.
 * It decodes the reply into Data, where the order's fields arrive through PaymentOrderFragment
 * rather than as properties of CancelPaymentOrder.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCancelPaymentOrderMutation_ResponseAdapter
import com.galvoto.adapter.PostCancelPaymentOrderMutation_VariablesAdapter
import com.galvoto.fragment.PaymentOrderFragment
import com.galvoto.selections.PostCancelPaymentOrderMutationSelections

public data class PostCancelPaymentOrderMutation(
  public val orderId: String,
) : Mutation<PostCancelPaymentOrderMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PostCancelPaymentOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The adapter reads the data object and then the nested cancelPaymentOrder object with its
   * fragment fields.
   */
  public override fun adapter(): Adapter<Data> = PostCancelPaymentOrderMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostCancelPaymentOrderMutationSelections.__root).build()

  /**
   * cancelPaymentOrder is nullable, so Data may carry null when the server returns no order.
   */
  public data class Data(
    public val cancelPaymentOrder: CancelPaymentOrder?,
  ) : Mutation.Data

  /**
   * __typename is kept because the document selects it next to ...PaymentOrderFragment; the
   * fragment's fields are decoded into paymentOrderFragment.
   */
  public data class CancelPaymentOrder(
    public val __typename: String,
    public val paymentOrderFragment: PaymentOrderFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8ff1c585d7ab07844350927e4c84f1e0f3b6ea2c7c0924e6076ff749cc88c4b7"

    /**
     * The document text ends with the fragments it spreads. PaymentOrderFragment has six money
     * fields, each spreading MoneyAmountFragment for currency and amount, plus orderId, paymentId
     * and status.
     */
    public val OPERATION_DOCUMENT: String = "mutation PostCancelPaymentOrder(\$orderId: String!) { cancelPaymentOrder(orderId: \$orderId) { __typename ...PaymentOrderFragment } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment PaymentOrderFragment on PaymentOrder { fees { __typename ...MoneyAmountFragment } finalBalance { __typename ...MoneyAmountFragment } initialBalance { __typename ...MoneyAmountFragment } sourceAmount { __typename ...MoneyAmountFragment } targetAmount { __typename ...MoneyAmountFragment } withholdingAmount { __typename ...MoneyAmountFragment } orderId paymentId status }"

    public const val OPERATION_NAME: String = "PostCancelPaymentOrder"
  }
}
