/*
 * Converts ShutDownStatus to and from one JSON string. It resolves input via
 * ShutDownStatus.safeValueOf and emits rawValue on output.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ShutDownStatus

object ShutDownStatus_ResponseAdapter : Adapter<ShutDownStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShutDownStatus {
    // A null string fails at the !! with a NullPointerException before any ShutDownStatus lookup.
    val rawValue = reader.nextString()!!
    return ShutDownStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShutDownStatus,
  ) {
    writer.value(value.rawValue)
  }
}
