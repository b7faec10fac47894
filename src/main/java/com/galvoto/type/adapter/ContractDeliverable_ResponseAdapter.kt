/*
 * Converts ContractDeliverable values to and from one JSON string: reading hands the string to
 * ContractDeliverable.safeValueOf, writing emits the value's rawValue, and customScalarAdapters is
 * not used.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContractDeliverable

object ContractDeliverable_ResponseAdapter : Adapter<ContractDeliverable> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractDeliverable {
    // A JSON null makes nextString return null, and the !! then throws a NullPointerException
    // before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ContractDeliverable.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractDeliverable,
  ) {
    writer.value(value.rawValue)
  }
}
