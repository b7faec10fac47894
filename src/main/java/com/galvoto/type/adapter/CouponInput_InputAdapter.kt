package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.CouponInput
import com.galvoto.type.Date

object CouponInput_InputAdapter : Adapter<CouponInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponInput
  ) {
    if (value.code is Optional.Present) {
      writer.name("code")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.code)
    }
    if (value.disableLegacyNotification is Optional.Present) {
      writer.name("disableLegacyNotification")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.disableLegacyNotification)
    }
    // Date is a custom scalar, so its adapter is looked up at call time from customScalarAdapters.
    // How the date is encoded depends on what was registered for Date.type.
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      Adapters._present(Adapters._nullable(customScalarAdapters.responseAdapterFor(Date.type)))
          .toJson(writer, customScalarAdapters, value.endDate)
    }
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      Adapters._present(Adapters._nullable(customScalarAdapters.responseAdapterFor(Date.type)))
          .toJson(writer, customScalarAdapters, value.startDate)
    }
    if (value.v2Id is Optional.Present) {
      writer.name("v2Id")
      // Wrapping LongAdapter in _nullable gives the same null handling as the Nullable* adapters:
      // Present(null) writes null.
      Adapters._present(Adapters._nullable(Adapters.LongAdapter)).toJson(writer,
          customScalarAdapters, value.v2Id)
    }
    // value.value is the CouponInput field named value, written as a double, not the adapter
    // parameter itself.
    if (value.value is Optional.Present) {
      writer.name("value")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters,
          value.value)
    }
  }
}
