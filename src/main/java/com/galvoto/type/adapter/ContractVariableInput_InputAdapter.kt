/*
 * Serializes a ContractVariableInput as GraphQL input JSON, writing one key for each field that is
 * Optional.Present, in a fixed order. Scalar fields go through the built-in Nullable* adapters.
 * The settings fields go through VariableSettingInput_InputAdapter, country through
 * CountryCode_ResponseAdapter and writerPublishingShare through its own input adapter. Each is
 * wrapped in present(), so the adapter receives the Optional and unwraps it before writing. Absent
 * fields produce no key, so the output carries only what the caller set.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContractVariableInput

/**
 * Only the name/value pairs are written here, with no beginObject/endObject. The caller opens the
 * enclosing object, as the obj() wrapper does for the nested inputs below.
 */
object ContractVariableInput_InputAdapter : Adapter<ContractVariableInput> {
  /**
   * Always throws, because this type is only written as a request argument and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContractVariableInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractVariableInput
  ) {
    // Each is-check guards both the name and the value. A key written without its value would
    // leave the JSON writer waiting for one, so the two lines must stay together inside the check.
    if (value.allowForProfitPerformance is Optional.Present) {
      writer.name("allowForProfitPerformance")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.allowForProfitPerformance)
    }
    if (value.audioStream is Optional.Present) {
      writer.name("audioStream")
      // Nested VariableSettingInput values go through obj() so they get their own braces. nullable()
      // lets Present(null) write a bare null instead of calling the nested adapter.
      VariableSettingInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.audioStream)
    }
    // Keys are written in the order of these checks, which is alphabetical by field name. Moving a
    // block changes the key order in the output but not its meaning.
    if (value.broadcastingRights is Optional.Present) {
      writer.name("broadcastingRights")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.broadcastingRights)
    }
    // copy = Present(null) writes "copy":null. A Present setting writes "copy":{...}, with the
    // nested adapter's pairs between the braces that obj() adds.
    if (value.copy is Optional.Present) {
      writer.name("copy")
      VariableSettingInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.copy)
    }
    // country goes through an adapter named as a response adapter, here used on the input side. It
    // is wrapped in nullable(), so Present(null) writes null without ever reaching it.
    if (value.country is Optional.Present) {
      writer.name("country")
      CountryCode_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.country)
    }
    if (value.freeDownload is Optional.Present) {
      writer.name("freeDownload")
      VariableSettingInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.freeDownload)
    }
    if (value.monetizedMusicVideo is Optional.Present) {
      writer.name("monetizedMusicVideo")
      VariableSettingInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.monetizedMusicVideo)
    }
    if (value.monetizedVideoStream is Optional.Present) {
      writer.name("monetizedVideoStream")
      VariableSettingInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.monetizedVideoStream)
    }
    if (value.nonMonetizedMusicVideo is Optional.Present) {
      writer.name("nonMonetizedMusicVideo")
      VariableSettingInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.nonMonetizedMusicVideo)
    }
    if (value.nonMonetizedVideoStream is Optional.Present) {
      writer.name("nonMonetizedVideoStream")
      VariableSettingInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.nonMonetizedVideoStream)
    }
    if (value.notForProfitPerformance is Optional.Present) {
      writer.name("notForProfitPerformance")
      VariableSettingInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.notForProfitPerformance)
    }
    if (value.radioStation is Optional.Present) {
      writer.name("radioStation")
      VariableSettingInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.radioStation)
    }
    // royaltyAmount is a Double, so Present(12.5) writes 12.5 and Present(null) writes null. No
    // rounding or range check happens here.
    if (value.royaltyAmount is Optional.Present) {
      writer.name("royaltyAmount")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.royaltyAmount)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    // termYears goes through the Int adapter, so only whole numbers are sent; Present(5) writes 5.
    if (value.termYears is Optional.Present) {
      writer.name("termYears")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.termYears)
    }
    if (value.writerPublishingShare is Optional.Present) {
      writer.name("writerPublishingShare")
      // writerPublishingShare uses its own nested adapter but the same Present and nullable()
      // layering as the settings fields.
      WriterPublishingShareInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.writerPublishingShare)
    }
  }
}
