/*
 * Serializes a PhoneNumberInput into the fields of a JSON object for a GraphQL request. The nested
 * country goes through CountryInput_InputAdapter and the three number strings through the nullable
 * string adapter. Each field is written only when its Optional is Present.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.CountryInput
import com.galvoto.type.PhoneNumberInput

/**
 * Adapter for com.galvoto.type.PhoneNumberInput
 */
object PhoneNumberInput_InputAdapter : Adapter<PhoneNumberInput> {
  /**
   * Input types are write-only, so parsing throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberInput {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PhoneNumberInput) {
    // obj() wraps the country adapter so its fields land inside their own braces, giving
    // "country": { ... } after the name. A Present null instead writes "country": null.
    if(value.country is Optional.Present) {
      writer.name("country")
      CountryInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.country as Optional.Present<CountryInput?>)
    }

    if(value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode as Optional.Present<String?>)
    }

    // fullNumber, countryCode and localNumber are written independently, exactly as given. No
    // field is derived from or checked against the others here.
    if(value.fullNumber is Optional.Present) {
      writer.name("fullNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fullNumber as Optional.Present<String?>)
    }

    if(value.localNumber is Optional.Present) {
      writer.name("localNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.localNumber as Optional.Present<String?>)
    }

  }
}
