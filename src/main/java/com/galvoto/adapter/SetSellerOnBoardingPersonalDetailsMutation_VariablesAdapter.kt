/*
 * Writes the personal-details input of SetSellerOnBoardingPersonalDetailsMutation as one nested
 * JSON object under the key personalPersonalDetailsInput. There are no optional fields, and
 * fromJson throws because nothing is parsed here.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.SetSellerOnBoardingPersonalDetailsMutation
import com.galvoto.type.adapter.ExposedSellerOnboardingProfilePersonalDetailsInput_InputAdapter

object SetSellerOnBoardingPersonalDetailsMutation_VariablesAdapter : Adapter<SetSellerOnBoardingPersonalDetailsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSellerOnBoardingPersonalDetailsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetSellerOnBoardingPersonalDetailsMutation,
  ) {
    // The key string is written verbatim, doubled "Personal" included, and renaming the Kotlin
    // property does not change it.
    writer.name("personalPersonalDetailsInput")
    // obj() encloses the input's fields in their own braces after the key.
    ExposedSellerOnboardingProfilePersonalDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.personalPersonalDetailsInput)
  }
}
