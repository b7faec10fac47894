/*
 * Reads and writes the seller onboarding fragment's JSON object, decoding currentStep through the
 * enum response adapter wrapped in nullable() and finished as a required Boolean. fromJson takes
 * fields in any order until selectName reports none left, then builds the data class; toJson
 * always writes both names, currentStep first.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.ExposedSellerOnboardingStep
import com.galvoto.type.adapter.ExposedSellerOnboardingStep_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "RedundantExplicitType",
  "LocalVariableType",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "FunctionName",
  "RemoveExplicitTypeArguments",
  "KotlinRedundantDiagnosticSuppress",
)
object ExposedSellerOnBoardingFragmentImpl_ResponseAdapter {
  object ExposedSellerOnBoardingFragment :
      Adapter<com.galvoto.fragment.ExposedSellerOnBoardingFragment> {
    /**
     * Index 0 fills currentStep and index 1 fills finished, so this order must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "currentStep",
      "finished"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedSellerOnBoardingFragment {
      var currentStep: ExposedSellerOnboardingStep? = null
      var finished: Boolean? = null

      // Keys can arrive in either order; a missing currentStep stays null, and nullable() turns a
      // JSON null for it into null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentStep =
              ExposedSellerOnboardingStep_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedSellerOnBoardingFragment(
        currentStep = currentStep,
        finished = finished!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedSellerOnBoardingFragment,
    ) {
      writer.name("currentStep")
      ExposedSellerOnboardingStep_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currentStep)
      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
    }
  }
}
