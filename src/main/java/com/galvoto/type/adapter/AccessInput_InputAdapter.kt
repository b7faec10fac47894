package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AccessInput
import com.galvoto.type.Date

object AccessInput_InputAdapter : Adapter<AccessInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessInput {
    // Input objects are only written into request variables, so reading one back from JSON is
    // rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccessInput,
  ) {
    // Absent fields are skipped with no name written. Present(null) still writes the name followed
    // by JSON null through _nullable.
    if (value.date is Optional.Present) {
      writer.name("date")
      // Date is a custom scalar, so its adapter is looked up in customScalarAdapters rather than
      // fixed here.
      Adapters._present(Adapters._nullable(customScalarAdapters.responseAdapterFor<Any>(Date.type))).toJson(writer, customScalarAdapters, value.date)
    }
    if (value.device is Optional.Present) {
      writer.name("device")
      // Nested input objects delegate to their own input adapter, which writes only that object's
      // Present fields.
      Adapters._present(Adapters._nullable(Adapters._obj(DeviceInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.device)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      Adapters._present(Adapters._nullable(Adapters._obj(LocationInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.location)
    }
  }
}
