/*
 * Writes the billing variable of SetOnBoardingBillingDetailsMutation as a nested JSON object; it
 * matches the DSA-compliant billing adapter but has no termsAndConditions key. fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.SetOnBoardingBillingDetailsMutation
import com.galvoto.type.adapter.ExposedSellerOnboardingBillingInput_InputAdapter

object SetOnBoardingBillingDetailsMutation_VariablesAdapter : Adapter<SetOnBoardingBillingDetailsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetOnBoardingBillingDetailsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetOnBoardingBillingDetailsMutation,
  ) {
    writer.name("billing")
    // obj() makes the input adapter's fields appear inside "billing":{...}; without it they would
    // be written straight into the outer variables object.
    ExposedSellerOnboardingBillingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.billing)
  }
}
