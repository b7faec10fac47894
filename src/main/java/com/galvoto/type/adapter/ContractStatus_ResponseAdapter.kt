/*
 * Converts ContractStatus to and from a single JSON string: reads resolve the string through
 * ContractStatus.safeValueOf, and writes emit the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContractStatus

object ContractStatus_ResponseAdapter : Adapter<ContractStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractStatus {
    // If the token is JSON null, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return ContractStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractStatus,
  ) {
    writer.value(value.rawValue)
  }
}
