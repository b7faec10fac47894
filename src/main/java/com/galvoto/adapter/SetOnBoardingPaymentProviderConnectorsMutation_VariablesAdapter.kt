/*
 * Serializes the connectors variable of SetOnBoardingPaymentProviderConnectorsMutation as a JSON
 * array; the adapter only writes, and fromJson throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galvoto.SetOnBoardingPaymentProviderConnectorsMutation
import com.galvoto.type.adapter.PaymentAccount_ResponseAdapter

object SetOnBoardingPaymentProviderConnectorsMutation_VariablesAdapter : Adapter<SetOnBoardingPaymentProviderConnectorsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetOnBoardingPaymentProviderConnectorsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetOnBoardingPaymentProviderConnectorsMutation,
  ) {
    writer.name("connectors")
    // list() writes the array brackets and hands each element to PaymentAccount_ResponseAdapter
    // with no nullable wrapper, so each element is written exactly as that adapter formats it; an
    // empty list gives "connectors":[].
    PaymentAccount_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.connectors)
  }
}
