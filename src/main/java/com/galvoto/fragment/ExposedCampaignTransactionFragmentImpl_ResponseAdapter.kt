/*
 * Converts a campaign transaction between GraphQL JSON and the ExposedCampaignTransactionFragment
 * data class. fromJson walks the object's keys and matches each one by its index in
 * RESPONSE_NAMES. toJson writes the five fields back in a fixed order. Every field goes through a
 * nullable adapter, so a null value leaves that property null, and so does a key that never
 * appears, because of its initial value.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.CampaignInvoiceStatus
import com.galvoto.type.adapter.CampaignInvoiceStatus_ResponseAdapter

object ExposedCampaignTransactionFragmentImpl_ResponseAdapter {
  object ExposedCampaignTransactionFragment :
      Adapter<com.galvoto.fragment.ExposedCampaignTransactionFragment> {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering this
     * list without renumbering the branches would put values into the wrong properties.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "amount",
      "currency",
      "date",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignTransactionFragment {
      var id: Int? = null
      var amount: Double? = null
      var currency: String? = null
      var date: String? = null
      var status: CampaignInvoiceStatus? = null
      while (true) {
        // selectName gives the position of the next key in RESPONSE_NAMES. Any result outside 0 to
        // 4 ends the loop, and properties whose keys were not read keep their null start value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The status enum is read through its own type adapter, wrapped with nullable so a JSON
          // null becomes a null status instead of failing.
          4 -> status = CampaignInvoiceStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedCampaignTransactionFragment(
        id = id,
        amount = amount,
        currency = currency,
        date = date,
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignTransactionFragment
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("status")
      CampaignInvoiceStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
