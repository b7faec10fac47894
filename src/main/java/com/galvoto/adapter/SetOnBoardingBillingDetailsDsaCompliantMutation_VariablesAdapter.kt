/*
 * Serializes the two variables of SetOnBoardingBillingDetailsDsaCompliantMutation, billing and
 * termsAndConditions, each as a nested JSON object produced by its own input adapter. Both keys
 * are always written, billing first, and fromJson throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.SetOnBoardingBillingDetailsDsaCompliantMutation
import com.galvoto.type.adapter.ExposedSellerOnboardingBillingInput_InputAdapter
import com.galvoto.type.adapter.ExposedSellerOnboardingBillingTermsAndConditionsInput_InputAdapter

object SetOnBoardingBillingDetailsDsaCompliantMutation_VariablesAdapter : Adapter<SetOnBoardingBillingDetailsDsaCompliantMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetOnBoardingBillingDetailsDsaCompliantMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetOnBoardingBillingDetailsDsaCompliantMutation,
  ) {
    writer.name("billing")
    // This uses the same billing input adapter as
    // SetOnBoardingBillingDetailsMutation_VariablesAdapter, so a change to that input's fields
    // shows up in both mutations.
    ExposedSellerOnboardingBillingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.billing)
    writer.name("termsAndConditions")
    // obj() again brackets the terms fields, giving "termsAndConditions":{...} after the billing
    // object.
    ExposedSellerOnboardingBillingTermsAndConditionsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.termsAndConditions)
  }
}
