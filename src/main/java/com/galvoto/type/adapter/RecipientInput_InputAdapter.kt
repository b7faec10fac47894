/*
 * Writes a RecipientInput's set fields as name/value pairs of a GraphQL input object. Each
 * property is an Optional: Present values are written even when they hold null, and Absent ones
 * are left out, so the server can tell an explicit null from a field that was not sent. Reading
 * always throws, and the nested address and type values are handed to their own adapters.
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
import com.galvoto.type.RecipientInput

object RecipientInput_InputAdapter : Adapter<RecipientInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecipientInput {
    // Input objects are not read back from responses, so any attempt to read one fails at once
    // with IllegalStateException instead of building a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs, without beginObject or endObject; the caller opens and closes
   * the enclosing object, for example through an obj() wrapper like the ones used below for nested
   * inputs.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecipientInput,
  ) {
    // Suppose dob = Optional.Present(null), email = Optional.Present("x") and everything else is
    // Absent. This method then writes "dob":null,"email":"x" in that order, because keys follow
    // the fixed order of these checks.
    if (value.address is Optional.Present) {
      writer.name("address")
      AddressInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.address)
    }
    if (value.dob is Optional.Present) {
      writer.name("dob")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.dob)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    if (value.governmentId is Optional.Present) {
      writer.name("governmentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.governmentId)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.language)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.passport is Optional.Present) {
      writer.name("passport")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.passport)
    }
    if (value.payoutMethod is Optional.Present) {
      writer.name("payoutMethod")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.payoutMethod)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phone)
    }
    if (value.placeOfBirth is Optional.Present) {
      writer.name("placeOfBirth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.placeOfBirth)
    }
    if (value.primaryCurrency is Optional.Present) {
      writer.name("primaryCurrency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.primaryCurrency)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // The recipient type goes through the enum's response adapter, wrapped so that a
      // Present(null) is written as JSON null.
      RecipientType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
  }
}
