/*
 * Reads and writes ImpactStatus as a bare JSON string. Incoming text is resolved by
 * ImpactStatus.safeValueOf, and outgoing values are written as their rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ImpactStatus

object ImpactStatus_ResponseAdapter : Adapter<ImpactStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImpactStatus {
    // The !! turns a null from nextString into a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return ImpactStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImpactStatus,
  ) {
    writer.value(value.rawValue)
  }
}
