/*
 * Maps ExposedPublishingOnboardingStep to and from a single JSON string: reads pass through
 * ExposedPublishingOnboardingStep.safeValueOf, and writes emit rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ExposedPublishingOnboardingStep

object ExposedPublishingOnboardingStep_ResponseAdapter : Adapter<ExposedPublishingOnboardingStep> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposedPublishingOnboardingStep {
    // A JSON null is rejected here by the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ExposedPublishingOnboardingStep.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedPublishingOnboardingStep,
  ) {
    writer.value(value.rawValue)
  }
}
