/*
 * Serializes a DetailsInput as input-object JSON pairs, writing a key only for fields that are
 * Optional.Present and null for Present(null). Most fields are nullable strings. citizenship,
 * idImage and image nest further objects through their own input adapters wrapped in obj(), which
 * adds the braces those adapters leave out. addresses goes through NullableAnyAdapter, and the
 * order of the calls sets the key order in the output.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.DetailsInput

object DetailsInput_InputAdapter : Adapter<DetailsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DetailsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DetailsInput
  ) {
    // addresses has no typed adapter. NullableAnyAdapter writes whatever maps, lists or scalars
    // the value holds, so its shape is not checked here.
    if (value.addresses is Optional.Present) {
      writer.name("addresses")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.addresses)
    }
    if (value.citizenship is Optional.Present) {
      writer.name("citizenship")
      CountryInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.citizenship)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    // idImage and image share ImageInput_InputAdapter, so any change to that adapter alters both
    // keys at once.
    if (value.idImage is Optional.Present) {
      writer.name("idImage")
      ImageInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.idImage)
    }
    // idNumber, ipiNumber and the name fields are sent as plain strings, and this adapter does no
    // format check on them.
    if (value.idNumber is Optional.Present) {
      writer.name("idNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.idNumber)
    }
    if (value.image is Optional.Present) {
      writer.name("image")
      ImageInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.image)
    }
    if (value.ipiNumber is Optional.Present) {
      writer.name("ipiNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ipiNumber)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.proSociety is Optional.Present) {
      writer.name("proSociety")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.proSociety)
    }
    if (value.professionalName is Optional.Present) {
      writer.name("professionalName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.professionalName)
    }
  }
}
