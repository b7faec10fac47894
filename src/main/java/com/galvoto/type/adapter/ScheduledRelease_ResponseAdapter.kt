/*
 * Serializes ScheduledRelease as a plain JSON string. fromJson resolves it with
 * ScheduledRelease.safeValueOf, and toJson writes rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ScheduledRelease

object ScheduledRelease_ResponseAdapter : Adapter<ScheduledRelease> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduledRelease {
    // A null from nextString fails at the !! with a NullPointerException rather than producing a
    // value.
    val rawValue = reader.nextString()!!
    return ScheduledRelease.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScheduledRelease,
  ) {
    writer.value(value.rawValue)
  }
}
