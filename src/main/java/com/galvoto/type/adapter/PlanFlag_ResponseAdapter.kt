/*
 * Reads PlanFlag from a JSON string through PlanFlag.safeValueOf, and writes it back as rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PlanFlag

object PlanFlag_ResponseAdapter : Adapter<PlanFlag> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanFlag {
    // A null string fails at the !! with a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return PlanFlag.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlanFlag,
  ) {
    writer.value(value.rawValue)
  }
}
