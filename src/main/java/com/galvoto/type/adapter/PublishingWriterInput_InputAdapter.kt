/*
 * Serializes a PublishingWriterInput, one writer entry, as name/value pairs inside braces that the
 * caller opens. PublishingTrackInput_InputAdapter uses it through obj() for each entry in its
 * writers list. Six fields are Optional and are written only when Present. Role is required and is
 * always written, and fromJson always throws.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PublishingWriterInput

object PublishingWriterInput_InputAdapter : Adapter<PublishingWriterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublishingWriterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublishingWriterInput
  ) {
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName as Optional.Present<String?>)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id as Optional.Present<String?>)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName as Optional.Present<String?>)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.memberId as Optional.Present<String?>)
    }
    // role is not Optional and goes straight to WriterRole_ResponseAdapter without nullable(). It
    // therefore appears in every entry and must hold a non-null value.
    writer.name("role")
    WriterRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
    // For example, share = Present(0.5) writes "share": 0.5, and Absent omits the key.
    if (value.share is Optional.Present) {
      writer.name("share")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.share as Optional.Present<Double?>)
    }
    if (value.virtual is Optional.Present) {
      writer.name("virtual")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.virtual as Optional.Present<Boolean?>)
    }
  }
}
