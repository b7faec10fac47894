/*
 * Writes PostSetPaymentOrderMutation's variables: "amount" as a JSON number through DoubleAdapter,
 * and "currency" through Currency_ResponseAdapter. fromJson throws on every call.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostSetPaymentOrderMutation
import com.galvoto.type.adapter.Currency_ResponseAdapter

object PostSetPaymentOrderMutation_VariablesAdapter : Adapter<PostSetPaymentOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetPaymentOrderMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Both keys are always written into the caller's open object; for example, an amount of 12.5
   * becomes "amount": 12.5.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostSetPaymentOrderMutation,
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    // The currency's JSON form is whatever Currency_ResponseAdapter.toJson writes.
    Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
