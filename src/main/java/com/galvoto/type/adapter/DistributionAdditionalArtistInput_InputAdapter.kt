/*
 * Serializes a DistributionAdditionalArtistInput into the JSON of a GraphQL request variable for
 * the Apollo Kotlin runtime. Only toJson does any work: it writes one name/value pair per field
 * into an object the caller has already opened. The album input adapter reuses it as the element
 * adapter for three artist lists.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.DistributionAdditionalArtistInput

object DistributionAdditionalArtistInput_InputAdapter : Adapter<DistributionAdditionalArtistInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistributionAdditionalArtistInput {
    // Input objects are only ever sent and never read from a response, so any attempt to parse one
    // fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Fields wrapped in Optional are written only when Present. Absent ones leave no key, while
   * Present(null) writes an explicit JSON null, which the server can tell apart from an omitted
   * field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DistributionAdditionalArtistInput) {
    if (value.appleId is Optional.Present) {
      writer.name("appleId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appleId)
    }
    if (value.contributorRole is Optional.Present) {
      writer.name("contributorRole")
      // obj() wraps the nested contributor role object in its own braces inside this object.
      ContributorRoleInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contributorRole)
    }
    // name is a plain non-null String, so its key is always emitted, even when every optional
    // field is Absent.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.nameLocalization is Optional.Present) {
      writer.name("nameLocalization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nameLocalization)
    }
    if (value.nameLocalizationLanguage is Optional.Present) {
      writer.name("nameLocalizationLanguage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nameLocalizationLanguage)
    }
    if (value.primary is Optional.Present) {
      writer.name("primary")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.primary)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      Role_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.role)
    }
    if (value.urlName is Optional.Present) {
      writer.name("urlName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.urlName)
    }
  }
}
