/*
 * Serializes a WriterPublishingShareInput as up to three numeric fields inside a JSON object the
 * caller has opened. Each field is written only when its Optional is present, and a present null
 * becomes an explicit JSON null. When all three are absent nothing is written, leaving the
 * caller's object empty.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.WriterPublishingShareInput

object WriterPublishingShareInput_InputAdapter : Adapter<WriterPublishingShareInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WriterPublishingShareInput {
    // Input types are only ever encoded, so decoding fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WriterPublishingShareInput,
  ) {
    if (`value`.beat is Optional.Present) {
      writer.name("beat")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.beat)
    }
    if (`value`.beatWithChorus is Optional.Present) {
      writer.name("beatWithChorus")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.beatWithChorus)
    }
    if (`value`.other is Optional.Present) {
      writer.name("other")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.other)
    }
  }
}
