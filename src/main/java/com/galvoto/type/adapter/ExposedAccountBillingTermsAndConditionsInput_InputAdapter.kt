/*
 * Writes the three billing terms-and-conditions flags of an
 * ExposedAccountBillingTermsAndConditionsInput as JSON fields, skipping any flag left Absent and
 * writing null for Present(null); reading the type back is rejected.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.ExposedAccountBillingTermsAndConditionsInput

object ExposedAccountBillingTermsAndConditionsInput_InputAdapter :
    Adapter<ExposedAccountBillingTermsAndConditionsInput> {
    /**
     * Input objects are only ever sent, so parsing throws IllegalStateException instead of
     * building a value.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExposedAccountBillingTermsAndConditionsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ExposedAccountBillingTermsAndConditionsInput
    ) {
        // Each flag is independent: Present(true) writes true, Present(null) writes null, and
        // Absent omits the key, so an input with every flag Absent adds no fields at all inside
        // the caller's object.
        if (value.acceptDsaCommitment is Optional.Present) {
            writer.name("acceptDsaCommitment")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.acceptDsaCommitment
            )
        }
        if (value.isBeneficialLegalRepresentative is Optional.Present) {
            writer.name("isBeneficialLegalRepresentative")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.isBeneficialLegalRepresentative
            )
        }
        if (value.isBeneficialOwnerOfBusiness is Optional.Present) {
            writer.name("isBeneficialOwnerOfBusiness")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.isBeneficialOwnerOfBusiness
            )
        }
    }
}
