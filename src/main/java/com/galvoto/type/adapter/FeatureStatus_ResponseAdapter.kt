/*
 * Maps FeatureStatus to and from a single JSON string: reads pass through
 * FeatureStatus.safeValueOf, and writes emit rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.FeatureStatus

object FeatureStatus_ResponseAdapter : Adapter<FeatureStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureStatus {
    // A null token fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return FeatureStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeatureStatus,
  ) {
    writer.value(value.rawValue)
  }
}
