/*
 * Writes the optional step variable of SkipStepInSellerOnBoardingMutation. The key is emitted only
 * when the value is Optional.Present, so an Absent value leaves the variables object empty.
 * fromJson throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.SkipStepInSellerOnBoardingMutation
import com.galvoto.type.adapter.ExposedSellerOnboardingStep_ResponseAdapter

object SkipStepInSellerOnBoardingMutation_VariablesAdapter : Adapter<SkipStepInSellerOnBoardingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SkipStepInSellerOnBoardingMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SkipStepInSellerOnBoardingMutation,
  ) {
    // Present(null) and Absent differ here: Present(null) writes "step":null through nullable(),
    // while Absent writes no key at all.
    if (value.step is Optional.Present) {
      writer.name("step")
      // present() unwraps the Optional before nullable() and the step adapter see the value.
      ExposedSellerOnboardingStep_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.step)
    }
  }
}
