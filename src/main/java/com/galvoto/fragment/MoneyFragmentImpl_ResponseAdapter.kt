/*
 * Converts a MoneyFragment to and from JSON. Both of its fields are non-null. fromJson collects
 * amount and currency into nullable locals while selectName matches names, then insists both were
 * set. toJson writes amount, then currency.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.CurrencyCode
import com.galvoto.type.adapter.CurrencyCode_ResponseAdapter

object MoneyFragmentImpl_ResponseAdapter {
  object MoneyFragment : Adapter<com.galvoto.fragment.MoneyFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MoneyFragment {
      var amount: Any? = null
      var currency: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter takes whatever JSON value is present, whether number, string or other, so
          // amount has no fixed type.
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either name never came up, its local is still null here, and `!!` throws a
      // NullPointerException instead of building a partial fragment.
      return com.galvoto.fragment.MoneyFragment(
        amount = amount!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.MoneyFragment
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
