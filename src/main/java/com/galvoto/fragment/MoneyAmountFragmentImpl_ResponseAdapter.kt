/*
 * Converts a MoneyAmountFragment to and from JSON. fromJson reads the field names as they come and
 * routes each one to a nullable adapter: Currency_ResponseAdapter wrapped with nullable() for
 * currency, and NullableDoubleAdapter for amount. Any field that never appears stays null. toJson
 * always writes both names, even when a value is null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.Currency
import com.galvoto.type.adapter.Currency_ResponseAdapter

object MoneyAmountFragmentImpl_ResponseAdapter {
  object MoneyAmountFragment : Adapter<com.galvoto.fragment.MoneyAmountFragment> {
    /**
     * A name's position in this list is the index that selectName returns, so reordering the list
     * would swap the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MoneyAmountFragment {
      var currency: Currency? = null
      var amount: Double? = null
      // Any index other than 0 or 1 ends the loop. Both fields are nullable, so there is nothing
      // to check afterwards.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = Currency_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.MoneyAmountFragment(
        currency = currency,
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.MoneyAmountFragment
    ) {
      // Writes the names in the same order as RESPONSE_NAMES. A null value is passed to the
      // nullable adapters rather than skipped.
      writer.name("currency")
      Currency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
