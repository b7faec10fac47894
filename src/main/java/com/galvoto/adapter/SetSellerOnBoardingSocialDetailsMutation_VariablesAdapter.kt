/*
 * Serializes the social-details input of SetSellerOnBoardingSocialDetailsMutation as a nested JSON
 * object, using the same one-key pattern as the personal-details adapter; fromJson throws
 * IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.SetSellerOnBoardingSocialDetailsMutation
import com.galvoto.type.adapter.ExposedSellerOnboardingProfileSocialDetailsInput_InputAdapter

object SetSellerOnBoardingSocialDetailsMutation_VariablesAdapter : Adapter<SetSellerOnBoardingSocialDetailsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSellerOnBoardingSocialDetailsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetSellerOnBoardingSocialDetailsMutation,
  ) {
    // The key is personalSocialDetailsInput and is written verbatim, regardless of any renaming of
    // the Kotlin property.
    writer.name("personalSocialDetailsInput")
    // obj() wraps the input adapter so its fields become "personalSocialDetailsInput":{...}.
    ExposedSellerOnboardingProfileSocialDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.personalSocialDetailsInput)
  }
}
