/*
 * Describes a GraphQL query, run through the Apollo runtime, that asks for the current member's
 * payment-account state. The query takes no variables. Its text reaches the server through
 * document(), and the response comes back through adapter(), which turns it into Data. In Data, me
 * is nullable, and Me carries the member's __typename together with the fields of
 * PaymentAccountFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPaymentAccountInfoQuery_ResponseAdapter
import com.galvoto.fragment.PaymentAccountFragment
import com.galvoto.selections.GetPaymentAccountInfoQuerySelections

class GetPaymentAccountInfoQuery : Query<GetPaymentAccountInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so this method writes nothing to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetPaymentAccountInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetPaymentAccountInfoQuerySelections.__root
  ).build()

  /**
   * The query holds no state, so any two instances count as equal, and hashCode stays consistent
   * with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "fa96feb13f75b97aafbbdf3e269636a932fbfc0b0a3dd48f8d698fb00a6fd17f"

    // The member field is aliased as me, which is why Data exposes me. The fragment definition
    // follows the operation in the same string so the server receives both together.
    val OPERATION_DOCUMENT: String
      get() = "query GetPaymentAccountInfo { me: member { __typename ...PaymentAccountFragment } }  fragment PaymentAccountFragment on Member { canEnableGalvoToPay account { payments: paymentAccount { galvotoPay { connected warnings } paypal { connected warnings } stripe { connected warnings } } } }"

    const val OPERATION_NAME: String = "GetPaymentAccountInfo"
  }

  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val __typename: String,
    val paymentAccountFragment: PaymentAccountFragment
  )
}
