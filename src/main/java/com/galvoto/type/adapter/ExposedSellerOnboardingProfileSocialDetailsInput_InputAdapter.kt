/*
 * Writes the social-details part of a seller onboarding profile into GraphQL input JSON; only this
 * write direction works. toJson emits a name/value pair for each Optional field that is Present
 * and skips Absent ones, so "not sent" stays distinct from "sent as null".
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.ExposedSellerOnboardingProfileSocialDetailsInput

object ExposedSellerOnboardingProfileSocialDetailsInput_InputAdapter :
    Adapter<ExposedSellerOnboardingProfileSocialDetailsInput> {
  /**
   * Input objects are only written into requests, so any attempt to read one throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposedSellerOnboardingProfileSocialDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedSellerOnboardingProfileSocialDetailsInput,
  ) {
    if (value.avatar is Optional.Present) {
      writer.name("avatar")
      // obj() opens and closes a nested object around ImageInput_InputAdapter's fields, and
      // nullable() lets Present(null) write "avatar": null.
      ImageInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.avatar)
    }

    if (value.bio is Optional.Present) {
      writer.name("bio")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bio)
    }

    if (value.usernamePerSocialNetwork is Optional.Present) {
      writer.name("usernamePerSocialNetwork")
      // NullableAnyAdapter writes whatever the value holds (maps, lists or scalars) as generic
      // JSON.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.usernamePerSocialNetwork)
    }
  }
}
