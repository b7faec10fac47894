/*
 * Maps ContractType to and from one JSON string: reads pass through ContractType.safeValueOf, and
 * writes emit rawValue without consulting customScalarAdapters.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContractType

object ContractType_ResponseAdapter : Adapter<ContractType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractType {
    // A null token stops here with a NullPointerException from the !!.
    val rawValue = reader.nextString()!!
    return ContractType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractType,
  ) {
    writer.value(value.rawValue)
  }
}
