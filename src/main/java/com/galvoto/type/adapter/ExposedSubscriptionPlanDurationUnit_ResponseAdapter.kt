/*
 * Converts ExposedSubscriptionPlanDurationUnit to and from one JSON string: reads resolve through
 * ExposedSubscriptionPlanDurationUnit.safeValueOf, and writes emit rawValue without using
 * customScalarAdapters.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ExposedSubscriptionPlanDurationUnit

object ExposedSubscriptionPlanDurationUnit_ResponseAdapter : Adapter<ExposedSubscriptionPlanDurationUnit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposedSubscriptionPlanDurationUnit {
    // A JSON null is rejected by the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ExposedSubscriptionPlanDurationUnit.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedSubscriptionPlanDurationUnit,
  ) {
    writer.value(value.rawValue)
  }
}
