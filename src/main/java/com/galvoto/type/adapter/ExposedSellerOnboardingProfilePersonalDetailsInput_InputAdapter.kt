/*
 * Writes the displayName and username of an ExposedSellerOnboardingProfilePersonalDetailsInput as
 * name and value pairs inside a JSON object that the caller has opened; no braces are written, and
 * fromJson refuses reads.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.ExposedSellerOnboardingProfilePersonalDetailsInput

object ExposedSellerOnboardingProfilePersonalDetailsInput_InputAdapter : Adapter<ExposedSellerOnboardingProfilePersonalDetailsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposedSellerOnboardingProfilePersonalDetailsInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedSellerOnboardingProfilePersonalDetailsInput,
  ) {
    // Each field has three outcomes: absent writes no key, Present(null) writes "displayName":
    // null through NullableStringAdapter, and Present("x") writes "displayName": "x".
    if (value.displayName is Optional.Present) {
      writer.name("displayName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.displayName)
    }
    if (value.username is Optional.Present) {
      // username follows the same three-way rule and is written after displayName when both are
      // present.
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }
  }
}
