/*
 * Serializes a LocationInput into the name and value pairs of a JSON object for a GraphQL request,
 * one block per field. Each field is an Optional: an Absent field writes nothing at all, while a
 * Present field writes its name and then its value, which may be JSON null. The object's braces
 * are not written here, so toJson must run inside an object the caller has already opened, as the
 * obj() wrapper used by other adapters does.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.LocationInput

/**
 * Adapter for com.galvoto.type.LocationInput
 */
object LocationInput_InputAdapter : Adapter<LocationInput> {
  /**
   * Input types are only sent and never read back, so any attempt to parse one from a response
   * throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationInput {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LocationInput) {
    // The is-check is what lets the cast below hold. present() unwraps the Present value and the
    // nullable string adapter writes it, so Optional.Present(null) gives "city": null, while
    // Optional.Absent leaves the key out.
    if(value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city as Optional.Present<String?>)
    }

    if(value.continent is Optional.Present) {
      writer.name("continent")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.continent as Optional.Present<String?>)
    }

    if(value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country as Optional.Present<String?>)
    }

    if(value.countryIso is Optional.Present) {
      writer.name("countryIso")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryIso as Optional.Present<String?>)
    }

    if(value.ip is Optional.Present) {
      writer.name("ip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ip as Optional.Present<String?>)
    }

    // Coordinates go through the nullable double adapter, so lat = Optional.Present(48.5) writes
    // "lat": 48.5, and an absent lon writes no lon key.
    if(value.lat is Optional.Present) {
      writer.name("lat")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lat as Optional.Present<Double?>)
    }

    if(value.lon is Optional.Present) {
      writer.name("lon")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lon as Optional.Present<Double?>)
    }

    if(value.postalCode is Optional.Present) {
      writer.name("postalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postalCode as Optional.Present<String?>)
    }

    if(value.subdivision is Optional.Present) {
      writer.name("subdivision")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subdivision as Optional.Present<String?>)
    }

    if(value.subdivisionIso is Optional.Present) {
      writer.name("subdivisionIso")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subdivisionIso as Optional.Present<String?>)
    }

    // Keys are written in the fixed order of these blocks, whatever order the fields were set in.
    if(value.timeZone is Optional.Present) {
      writer.name("timeZone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeZone as Optional.Present<String?>)
    }

  }
}
