/*
 * Maps DistributionStatusRequestType to and from one JSON string: reads resolve through
 * DistributionStatusRequestType.safeValueOf, and writes emit rawValue without using
 * customScalarAdapters.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.DistributionStatusRequestType

object DistributionStatusRequestType_ResponseAdapter : Adapter<DistributionStatusRequestType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistributionStatusRequestType {
    // A null token is rejected by the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return DistributionStatusRequestType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DistributionStatusRequestType,
  ) {
    writer.value(value.rawValue)
  }
}
