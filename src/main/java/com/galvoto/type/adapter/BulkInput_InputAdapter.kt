/*
 * Serializes a BulkInput into GraphQL variables JSON within an object opened by the caller. Every
 * one of its seven fields is optional: Optional.Absent omits the key, while Optional.Present
 * writes it, including an explicit null. The two date fields go through the Date custom scalar
 * adapter, resolved at call time. The counts and v2Id are written as JSON integers through
 * LongAdapter.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.BulkInput
import com.galvoto.type.Date

@Suppress("NAME_SHADOWING")
object BulkInput_InputAdapter : Adapter<BulkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkInput {
    // Input objects are never decoded from responses, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BulkInput,
  ) {
    if (value.disableLegacyNotification is Optional.Present) {
      writer.name("disableLegacyNotification")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.disableLegacyNotification)
    }

    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      // The Date adapter is resolved from customScalarAdapters on every call, so serializing
      // endDate or startDate depends on the client registering an adapter for Date.type.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.endDate)
    }

    if (value.freeCount is Optional.Present) {
      writer.name("freeCount")
      // Present(null) writes "freeCount": null. This differs from Absent, where the key is left
      // out.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.freeCount)
    }

    if (value.paidCount is Optional.Present) {
      writer.name("paidCount")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.paidCount)
    }

    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.startDate)
    }

    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }

    if (value.v2Id is Optional.Present) {
      writer.name("v2Id")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.v2Id)
    }
  }
}
