/*
 * Writes a DistributionRoleAdditionalArtistInput as the key/value pairs of an already opened JSON
 * object, and serves as the element adapter for the album input's additionalArtists list. Unlike
 * the other artist input, it treats both name and role as required and writes them every time.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.DistributionRoleAdditionalArtistInput

object DistributionRoleAdditionalArtistInput_InputAdapter : Adapter<DistributionRoleAdditionalArtistInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistributionRoleAdditionalArtistInput {
    // Input types are write-only, so parsing throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DistributionRoleAdditionalArtistInput) {
    if (value.appleId is Optional.Present) {
      writer.name("appleId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appleId)
    }
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // The optional fields around the required ones follow the same rule: Absent omits the key, and
    // Present(null) writes null.
    if (value.nameLocalization is Optional.Present) {
      writer.name("nameLocalization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nameLocalization)
    }
    if (value.nameLocalizationLanguage is Optional.Present) {
      writer.name("nameLocalizationLanguage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nameLocalizationLanguage)
    }
    writer.name("role")
    // role has no Optional or nullable() wrapper, so it must be non-null, and Role_ResponseAdapter
    // is called directly.
    Role_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
    if (value.urlName is Optional.Present) {
      writer.name("urlName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.urlName)
    }
  }
}
