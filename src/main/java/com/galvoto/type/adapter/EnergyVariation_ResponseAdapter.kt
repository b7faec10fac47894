/*
 * Maps EnergyVariation to and from a single JSON string: reads pass through
 * EnergyVariation.safeValueOf, and writes emit rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.EnergyVariation

object EnergyVariation_ResponseAdapter : Adapter<EnergyVariation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnergyVariation {
    // A null token fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return EnergyVariation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnergyVariation,
  ) {
    writer.value(value.rawValue)
  }
}
