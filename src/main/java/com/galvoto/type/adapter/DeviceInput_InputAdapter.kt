/*
 * Serializes a DeviceInput, whose nine fields are all nullable strings, into GraphQL input JSON
 * name/value pairs. Each field is checked for Optional.Present and written through
 * NullableStringAdapter, so an Absent field leaves no key and Present(null) writes null. Only the
 * pairs are written, leaving the enclosing braces to the caller, and parsing is refused.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.DeviceInput

object DeviceInput_InputAdapter : Adapter<DeviceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceInput = throw IllegalStateException("Input type used in output position")

  /**
   * For example, app = Present("web"), language = Present(null) and the rest Absent give
   * "app":"web","language":null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceInput
  ) {
    if (value.app is Optional.Present) {
      writer.name("app")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.app)
    }
    if (value.browser is Optional.Present) {
      writer.name("browser")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.browser)
    }
    // browserMajorVersion is a string, not a number, so Present("120") writes "120" with quotes.
    // Callers must convert any numeric version to text themselves.
    if (value.browserMajorVersion is Optional.Present) {
      writer.name("browserMajorVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.browserMajorVersion)
    }
    if (value.browserType is Optional.Present) {
      writer.name("browserType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.browserType)
    }
    if (value.deviceType is Optional.Present) {
      writer.name("deviceType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deviceType)
    }
    // language goes out exactly as given, with no normalisation here.
    if (value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.language)
    }
    if (value.platform is Optional.Present) {
      writer.name("platform")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.platform)
    }
    if (value.platformVersion is Optional.Present) {
      writer.name("platformVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.platformVersion)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.version)
    }
  }
}
