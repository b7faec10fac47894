/*
 * Serializes an ExposedSellerOnboardingBillingTermsAndConditionsInput for a GraphQL request,
 * writing each of its three nullable boolean flags only when it is Optional.Present. Reading
 * throws, because the type is input-only.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.ExposedSellerOnboardingBillingTermsAndConditionsInput

object ExposedSellerOnboardingBillingTermsAndConditionsInput_InputAdapter :
    Adapter<ExposedSellerOnboardingBillingTermsAndConditionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExposedSellerOnboardingBillingTermsAndConditionsInput = throw
      IllegalStateException("Input type used in output position")

  /**
   * With all three flags Absent nothing is written, which leaves an empty object once the caller
   * closes it.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedSellerOnboardingBillingTermsAndConditionsInput,
  ) {
    // Present(false) writes false, Present(null) writes null and Absent leaves the key out, so the
    // three states stay distinct for the server.
    if (value.acceptDsaCommitment is Optional.Present) {
      writer.name("acceptDsaCommitment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.acceptDsaCommitment)
    }
    if (value.isBeneficialLegalRepresentative is Optional.Present) {
      writer.name("isBeneficialLegalRepresentative")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isBeneficialLegalRepresentative)
    }
    if (value.isBeneficialOwnerOfBusiness is Optional.Present) {
      writer.name("isBeneficialOwnerOfBusiness")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isBeneficialOwnerOfBusiness)
    }
  }
}
