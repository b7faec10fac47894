/*
 * Serialises the three variables of ApplyDefaultContractPriceToAllContentMutation into a JSON
 * object the caller has already opened; fromJson refuses to read.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.ApplyDefaultContractPriceToAllContentMutation

object ApplyDefaultContractPriceToAllContentMutation_VariablesAdapter : Adapter<ApplyDefaultContractPriceToAllContentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyDefaultContractPriceToAllContentMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplyDefaultContractPriceToAllContentMutation,
  ) {
    // Each name() must be followed by exactly one value, so keep each name and adapter call paired
    // when editing.
    writer.name("callbackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.callbackId)
    writer.name("contractId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contractId)
    writer.name("price")
    // DoubleAdapter writes price as a JSON number, not a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
  }
}
