/*
 * Serializes AccessInput as JSON name/value pairs, sending date through a custom scalar adapter
 * and device and location through their own input adapters. It writes no enclosing braces, so a
 * caller wraps it, as ActivityInput_InputAdapter does with obj(). Reading is refused.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AccessInput
import com.galvoto.type.Date

object AccessInput_InputAdapter : Adapter<AccessInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessInput {
    // Any attempt to read an AccessInput from JSON fails here with IllegalStateException, so only
    // toJson is usable.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccessInput,
  ) {
    // Absent fields are skipped with no name written. Present(null) still writes the name followed
    // by JSON null through nullable().
    if (value.date is Optional.Present) {
      writer.name("date")
      // The date adapter is looked up at call time from customScalarAdapters under Date.type and
      // must handle java.util.Date; present() unwraps the Optional and nullable() lets
      // Present(null) through.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.date)
    }
    if (value.device is Optional.Present) {
      writer.name("device")
      // obj() wraps the nested adapter's name/value pairs in their own JSON object, because that
      // adapter writes field names only.
      DeviceInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.device)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      LocationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.location)
    }
  }
}
