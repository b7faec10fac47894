/*
 * Serializes an AudioTagTypeInput into GraphQL variables JSON. It writes key/value pairs without
 * opening or closing an object itself, so it relies on its caller, such as obj(), to supply the
 * braces. Only default is written unconditionally. Every other field is first checked for
 * Optional.Present: an absent field produces no key, while a present null becomes JSON null
 * through nullable().
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.AudioTagTypeInput
import com.galvoto.type.Date

@Suppress("NAME_SHADOWING")
object AudioTagTypeInput_InputAdapter : Adapter<AudioTagTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioTagTypeInput {
    // Input objects only go from client to server, so reading one from a response always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudioTagTypeInput,
  ) {
    if (value.created is Optional.Present) {
      writer.name("created")
      // Date is a custom scalar whose adapter is looked up in the customScalarAdapters passed in,
      // so the client's registry must map Date.type to java.util.Date; present() unwraps the
      // Optional checked above.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.created)
    }
    writer.name("default")
    // Each name() must be followed by exactly one value, so every key written here is paired with
    // its toJson call.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.default)

    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.isGalvoToDefault is Optional.Present) {
      writer.name("isGalvoToDefault")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isGalvoToDefault)
    }

    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberId)
    }

    if (value.modified is Optional.Present) {
      writer.name("modified")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.modified)
    }

    if (value.originalFile is Optional.Present) {
      writer.name("originalFile")
      // Nested input: obj() wraps the AudioFileTypeInput fields in braces, so Present(file) writes
      // "originalFile": {...} and Present(null) writes "originalFile": null.
      AudioFileTypeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.originalFile)
    }

    if (value.paddedFile is Optional.Present) {
      writer.name("paddedFile")
      AudioFileTypeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.paddedFile)
    }

    if (value.personalizationId is Optional.Present) {
      writer.name("personalizationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalizationId)
    }

    if (value.personalized is Optional.Present) {
      writer.name("personalized")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.personalized)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      AudioTagStatusType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }

    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
  }
}
