/*
 * Writes the AttachContractToItemMutation variables contractId, itemId and price into a JSON
 * object the caller has already opened. fromJson throws because variables are never read back.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.AttachContractToItemMutation

object AttachContractToItemMutation_VariablesAdapter : Adapter<AttachContractToItemMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachContractToItemMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttachContractToItemMutation,
  ) {
    // Both ids use the non-null StringAdapter, so each is always present as a JSON string.
    writer.name("contractId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contractId)
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    writer.name("price")
    // price is written as a JSON number by DoubleAdapter.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
  }
}
