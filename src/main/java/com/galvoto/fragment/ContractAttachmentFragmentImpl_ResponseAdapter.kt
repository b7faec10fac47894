/*
 * Reads and writes the contract attachment fragment as JSON for the Apollo client. fromJson
 * collects the five fields by matching names against RESPONSE_NAMES and builds the data class.
 * toJson writes the same five names back in list order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ContractAttachmentFragmentImpl_ResponseAdapter {
  object ContractAttachmentFragment : Adapter<com.galvoto.fragment.ContractAttachmentFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ContractAttachmentFragment {
      var contractId: String? = null
      var itemId: String? = null
      var isEnabled: Boolean? = null
      var price: Double? = null
      var offerOnly: Boolean? = null

      while (true) {
        // Each index is a position in RESPONSE_NAMES, such as 3 for price; a field missing from
        // the JSON stays null, and any result outside 0 to 4 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contractId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> itemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> offerOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.ContractAttachmentFragment(
        contractId = contractId,
        itemId = itemId,
        isEnabled = isEnabled,
        price = price,
        offerOnly = offerOnly
      )
    }

    /**
     * Every field is written with its name even when the value is null, so the output always holds
     * all five keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ContractAttachmentFragment,
    ) {
      writer.name("contractId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contractId)
      writer.name("itemId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemId)
      writer.name("isEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("offerOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offerOnly)
    }

    /**
     * This list must stay in the same order as the when branches in fromJson, since those branches
     * are chosen by index into it.
     */
    val RESPONSE_NAMES: List<String> = listOf("contractId", "itemId", "isEnabled", "price",
        "offerOnly")
  }
}
