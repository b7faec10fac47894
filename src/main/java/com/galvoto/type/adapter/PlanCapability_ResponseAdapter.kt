/*
 * Serializes PlanCapability as a single JSON string. It resolves input with
 * PlanCapability.safeValueOf and emits rawValue on output.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PlanCapability

object PlanCapability_ResponseAdapter : Adapter<PlanCapability> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanCapability {
    val rawValue = reader.nextString()!!
    return PlanCapability.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlanCapability,
  ) {
    // Output is the enum's rawValue text, not its Kotlin name, so a renamed constant keeps its
    // wire form.
    writer.value(value.rawValue)
  }
}
