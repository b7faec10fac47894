/*
 * Serializes OnboardingStep as a JSON string. fromJson uses OnboardingStep.safeValueOf, and toJson
 * writes rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.OnboardingStep

object OnboardingStep_ResponseAdapter : Adapter<OnboardingStep> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStep {
    val rawValue = reader.nextString()!!
    return OnboardingStep.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingStep,
  ) {
    // The written text is rawValue, the string the enum stores for the case, not the Kotlin
    // constant name.
    writer.value(value.rawValue)
  }
}
