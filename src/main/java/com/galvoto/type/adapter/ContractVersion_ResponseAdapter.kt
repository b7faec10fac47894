/*
 * Converts ContractVersion to and from a single JSON string: the string read is resolved by
 * ContractVersion.safeValueOf, and the value's rawValue is what gets written.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContractVersion

object ContractVersion_ResponseAdapter : Adapter<ContractVersion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractVersion {
    // A JSON null fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ContractVersion.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractVersion,
  ) {
    writer.value(value.rawValue)
  }
}
