/*
 * Writes an AddressInput as JSON name/value pairs, one per field in alphabetical order, and
 * refuses to read it back. Every field is Optional, so the output holds exactly the fields set to
 * Present, and an all-Absent value writes no names at all. buyerType goes through its enum
 * adapter, and all other fields go through NullableStringAdapter.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AddressInput

object AddressInput_InputAdapter : Adapter<AddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput {
    // Throws IllegalStateException on any read, so this adapter is write-only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressInput,
  ) {
    if (value.buyerType is Optional.Present) {
      writer.name("buyerType")
      // The enum adapter is made nullable and then wrapped by present(), so a Present(null) buyer
      // type writes JSON null without handing null to the enum adapter.
      com.galvoto.type.adapter.BuyerType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.buyerType)
    }
    // For example, city = Present("Lyon") with everything else Absent yields only city: "Lyon",
    // and setting region = Present(null) adds region: null.
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.companyName is Optional.Present) {
      writer.name("companyName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyName)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.postalCode is Optional.Present) {
      writer.name("postalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postalCode)
    }
    if (value.region is Optional.Present) {
      writer.name("region")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.region)
    }
    if (value.street1 is Optional.Present) {
      writer.name("street1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.street1)
    }
    if (value.street2 is Optional.Present) {
      writer.name("street2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.street2)
    }
    if (value.taxResidency is Optional.Present) {
      writer.name("taxResidency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taxResidency)
    }
    // This is the last field, and since the adapter opens no object itself, a caller must wrap it,
    // for example with obj(), to get braces around these pairs.
    if (value.vatNumber is Optional.Present) {
      writer.name("vatNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vatNumber)
    }
  }
}
