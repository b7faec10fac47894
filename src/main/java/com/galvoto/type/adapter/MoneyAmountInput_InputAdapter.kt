/*
 * Writes the MoneyAmountInput fields amount and currency, each only when its Optional is Present.
 * The currency enum reuses Currency_ResponseAdapter to emit its string form.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.MoneyAmountInput

object MoneyAmountInput_InputAdapter : Adapter<MoneyAmountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyAmountInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoneyAmountInput,
  ) {
    // present() unwraps the Optional before DoubleAdapter writes it. For Present(9.99) this emits
    // amount: 9.99, and an Absent amount adds no key.
    if (value.amount is Optional.Present) {
      writer.name("amount")
      DoubleAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    // Currency follows the same rule, so an input with only currency set produces a one-field
    // object.
    if (value.currency is Optional.Present) {
      writer.name("currency")
      Currency_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
