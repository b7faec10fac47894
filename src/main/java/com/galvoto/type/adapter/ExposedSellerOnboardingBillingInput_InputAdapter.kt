/*
 * Serializes an ExposedSellerOnboardingBillingInput into request JSON as flat name/value pairs,
 * mostly nullable strings plus buyerType and country. Every field except country is an Optional
 * and is written only when it is Present. country is written on every call. fromJson throws, and
 * toJson leaves the surrounding braces to the caller.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.ExposedSellerOnboardingBillingInput

object ExposedSellerOnboardingBillingInput_InputAdapter : Adapter<ExposedSellerOnboardingBillingInput> {
  /**
   * Reading is refused because this type is only sent as an argument and is never parsed from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExposedSellerOnboardingBillingInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedSellerOnboardingBillingInput,
  ) {
    // Here address is a plain nullable string, not a nested object as in the publishing-deal
    // input.
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.address)
    }
    if (value.addressUnit is Optional.Present) {
      writer.name("addressUnit")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.addressUnit)
    }
    if (value.buyerType is Optional.Present) {
      writer.name("buyerType")
      // buyerType is wrapped in nullable(), so Present(null) is written as null without reaching
      // the BuyerType adapter.
      BuyerType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.buyerType)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.city)
    }
    if (value.companyName is Optional.Present) {
      writer.name("companyName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.companyName)
    }
    // country has no Optional check and no nullable() wrapper, so it is written on every call and
    // its value goes straight to the CountryCode adapter. An input with nothing else set still
    // yields the single member "country".
    writer.name("country")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.country)
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phoneNumber)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.vatNumber is Optional.Present) {
      writer.name("vatNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.vatNumber)
    }
    if (value.zipCode is Optional.Present) {
      writer.name("zipCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zipCode)
    }
  }
}
