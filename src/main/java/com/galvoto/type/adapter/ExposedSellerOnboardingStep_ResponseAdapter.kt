/*
 * Converts ExposedSellerOnboardingStep to and from one JSON string: reads resolve through
 * ExposedSellerOnboardingStep.safeValueOf, and writes emit rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ExposedSellerOnboardingStep

object ExposedSellerOnboardingStep_ResponseAdapter : Adapter<ExposedSellerOnboardingStep> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposedSellerOnboardingStep {
    // A JSON null fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ExposedSellerOnboardingStep.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedSellerOnboardingStep,
  ) {
    writer.value(value.rawValue)
  }
}
