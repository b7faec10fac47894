/*
 * Maps SectionStatus to and from a JSON string. It reads through SectionStatus.safeValueOf and
 * writes rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.SectionStatus

object SectionStatus_ResponseAdapter : Adapter<SectionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionStatus {
    // The !! throws a NullPointerException on a null string, so only non-null text is looked up.
    val rawValue = reader.nextString()!!
    return SectionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SectionStatus,
  ) {
    writer.value(value.rawValue)
  }
}
