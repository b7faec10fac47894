/*
 * Describes one GraphQL mutation that sets a payment order from an amount and a currency, for an
 * Apollo client to send and decode. The client writes variables through serializeVariables and
 * reads the reply into Data through the adapter from adapter(). It takes id, document and name
 * from fixed strings in the companion object.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostSetPaymentOrderMutation_ResponseAdapter
import com.galvoto.adapter.PostSetPaymentOrderMutation_VariablesAdapter
import com.galvoto.fragment.PaymentOrderFragment
import com.galvoto.selections.PostSetPaymentOrderMutationSelections
import com.galvoto.type.Currency

data class PostSetPaymentOrderMutation(
  val amount: Double,
  val currency: Currency
) : Mutation<PostSetPaymentOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's amount and currency as the operation's JSON variables.
    PostSetPaymentOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostSetPaymentOrderMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the library the selection tree under a field named data of the schema's Mutation type,
   * so it can walk the response field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostSetPaymentOrderMutationSelections.__root)
    .build()

  data class Data(
    val setPaymentOrder: SetPaymentOrder?
  ) : Mutation.Data

  /**
   * Keeps the concrete type name next to the fields read through PaymentOrderFragment, matching
   * the __typename plus fragment spread in the document.
   */
  data class SetPaymentOrder(
    val __typename: String,
    val paymentOrderFragment: PaymentOrderFragment
  )

  companion object {
    const val OPERATION_ID: String = "91267a61400bf39f78bcb15b265f678b556903f71d514a5c1138a2b7c0eb6525"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostSetPaymentOrder($" + "amount: Float!, $" + "currency: Currency!) { setPaymentOrder(amount: $" +
          "amount, currency: $" + "currency) { __typename ...PaymentOrderFragment } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment PaymentOrderFragment on PaymentOrder { fees { __typename ...MoneyAmountFragment } finalBalance { __typename ...MoneyAmountFragment } initialBalance { __typename ...MoneyAmountFragment } sourceAmount { __typename ...MoneyAmountFragment } targetAmount { __typename ...MoneyAmountFragment } withholdingAmount { __typename ...MoneyAmountFragment } orderId paymentId status }"

    const val OPERATION_NAME: String = "PostSetPaymentOrder"
  }
}
