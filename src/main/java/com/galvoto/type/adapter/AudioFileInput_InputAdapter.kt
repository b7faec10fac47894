/*
 * Writes an AudioFileInput as the fields of a JSON object sent as GraphQL input, and refuses to
 * decode one. Every property is Optional and is written, key then value, only when Present, so an
 * input with all properties Absent produces no keys. Numeric properties go through LongAdapter
 * wrapped in nullable(), and audioType goes through the AudioType adapter.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.AudioFileInput

@Suppress("NAME_SHADOWING")
internal object AudioFileInput_InputAdapter : Adapter<AudioFileInput> {
  /**
   * Always throws IllegalStateException, since this type is only ever sent as input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioFileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudioFileInput,
  ) {
    if (value.audioType is Optional.Present) {
      writer.name("audioType")
      AudioType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.audioType)
    }
    if (value.bitRate is Optional.Present) {
      writer.name("bitRate")
      // Present(128000L) writes "bitRate": 128000, Present(null) writes "bitRate": null, and
      // Absent writes nothing.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.bitRate)
    }
    if (value.channels is Optional.Present) {
      writer.name("channels")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.channels)
    }
    if (value.duration is Optional.Present) {
      writer.name("duration")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.duration)
    }
    if (value.encode is Optional.Present) {
      writer.name("encode")
      // encode uses NullableStringAdapter, which already accepts null, so no nullable() wrapper is
      // added here.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.encode)
    }
    if (value.precision is Optional.Present) {
      writer.name("precision")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.precision)
    }
    if (value.sampleRate is Optional.Present) {
      writer.name("sampleRate")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sampleRate)
    }
  }
}
