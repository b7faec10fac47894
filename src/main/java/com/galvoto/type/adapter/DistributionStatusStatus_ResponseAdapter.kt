/*
 * Converts DistributionStatusStatus to and from a single JSON string: reads pass through
 * DistributionStatusStatus.safeValueOf, and writes emit rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.DistributionStatusStatus

object DistributionStatusStatus_ResponseAdapter : Adapter<DistributionStatusStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistributionStatusStatus {
    // If the token is JSON null, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return DistributionStatusStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DistributionStatusStatus,
  ) {
    writer.value(value.rawValue)
  }
}
