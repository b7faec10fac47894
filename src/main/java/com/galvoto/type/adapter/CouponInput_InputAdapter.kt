/*
 * Writes a CouponInput as GraphQL input JSON pairs, skipping each field that is Optional.Absent
 * and writing null for Present(null). Strings, booleans and the Double value use built-in nullable
 * adapters, and v2Id uses LongAdapter. The two dates go through whatever adapter is registered for
 * the Date custom scalar.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.CouponInput
import com.galvoto.type.Date

object CouponInput_InputAdapter : Adapter<CouponInput> {
  /**
   * Always throws, since coupons are only sent and never read back through this adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponInput
  ) {
    if (value.code is Optional.Present) {
      writer.name("code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.code)
    }
    if (value.disableLegacyNotification is Optional.Present) {
      writer.name("disableLegacyNotification")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.disableLegacyNotification)
    }
    // The Date adapter is looked up from customScalarAdapters at write time. The wire format of
    // endDate and startDate therefore depends on the adapter the client registered for Date.type,
    // not on this file.
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.endDate)
    }
    // startDate and endDate are written independently, and nothing here checks that one comes
    // before the other.
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.startDate)
    }
    if (value.v2Id is Optional.Present) {
      writer.name("v2Id")
      // Wrapping LongAdapter in nullable() gives the same null handling as the Nullable* adapters:
      // Present(null) writes null.
      LongAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.v2Id)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.value)
    }
  }
}
