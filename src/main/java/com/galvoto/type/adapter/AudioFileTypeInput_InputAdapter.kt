/*
 * Writes an AudioFileTypeInput as the fields of a JSON object sent as GraphQL input, and refuses
 * to decode one. All twenty properties are Optional; each is checked in turn and written, key then
 * value, only when Present, so the output ranges from no keys to all twenty. Strings use
 * NullableStringAdapter and numeric fields use LongAdapter with nullable(). access, audioType,
 * storageType and type go through their enum adapters, also wrapped in nullable(). Key order
 * follows the order of the checks, whichever subset is set.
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
import com.galvoto.type.AudioFileTypeInput

@Suppress("NAME_SHADOWING")
internal object AudioFileTypeInput_InputAdapter : Adapter<AudioFileTypeInput> {
  /**
   * Always throws, because this adapter serves only the sending side.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioFileTypeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudioFileTypeInput,
  ) {
    // The check guards both the name and the value, since a name written without a value would
    // leave the JSON writer waiting for one. Present(null) still writes "access": null.
    if (value.access is Optional.Present) {
      writer.name("access")
      FileAccess_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.access)
    }
    if (value.assetId is Optional.Present) {
      writer.name("assetId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.assetId)
    }
    if (value.audioType is Optional.Present) {
      writer.name("audioType")
      AudioType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.audioType)
    }
    if (value.bitRate is Optional.Present) {
      writer.name("bitRate")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.bitRate)
    }
    if (value.bucket is Optional.Present) {
      writer.name("bucket")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bucket)
    }
    if (value.channels is Optional.Present) {
      writer.name("channels")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.channels)
    }
    if (value.contentType is Optional.Present) {
      writer.name("contentType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contentType)
    }
    if (value.duration is Optional.Present) {
      writer.name("duration")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.duration)
    }
    if (value.encode is Optional.Present) {
      writer.name("encode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.encode)
    }
    if (value.extension is Optional.Present) {
      writer.name("extension")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.extension)
    }
    if (value.md5 is Optional.Present) {
      writer.name("md5")
      // md5 is passed through as a plain nullable string, with no length or format check in this
      // method.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.md5)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.path is Optional.Present) {
      writer.name("path")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.path)
    }
    if (value.precision is Optional.Present) {
      writer.name("precision")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.precision)
    }
    if (value.sampleRate is Optional.Present) {
      writer.name("sampleRate")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sampleRate)
    }
    if (value.size is Optional.Present) {
      writer.name("size")
      // size is a Long, so Present(5_000_000_000L) is written as 5000000000, a value past the Int
      // range.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.size)
    }
    if (value.storageType is Optional.Present) {
      writer.name("storageType")
      // storageType and type use different enum adapters, FileStorageType_ResponseAdapter and
      // FileType_ResponseAdapter, so each accepts only values of its own enum.
      FileStorageType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.storageType)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      FileType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.uri is Optional.Present) {
      writer.name("uri")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uri)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
  }
}
