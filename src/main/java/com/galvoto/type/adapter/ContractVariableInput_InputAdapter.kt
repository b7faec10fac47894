package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContractVariableInput

/**
 * Only the name/value pairs are written here, with no beginObject/endObject. The caller opens the
 * enclosing object, as the _obj wrapper does for the nested inputs below.
 */
object ContractVariableInput_InputAdapter : Adapter<ContractVariableInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContractVariableInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractVariableInput
  ) {
    // Every field follows the same rule: it is skipped when Absent and written, possibly as null,
    // when Present. Each name must be written before its value.
    if (value.allowForProfitPerformance is Optional.Present) {
      writer.name("allowForProfitPerformance")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.allowForProfitPerformance)
    }
    if (value.audioStream is Optional.Present) {
      writer.name("audioStream")
      // Nested VariableSettingInput values go through _obj so they get their own braces. _nullable
      // lets Present(null) write a bare null instead of calling the nested adapter.
      Adapters._present(Adapters._nullable(Adapters._obj(VariableSettingInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.audioStream)
    }
    if (value.broadcastingRights is Optional.Present) {
      writer.name("broadcastingRights")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.broadcastingRights)
    }
    if (value.copy is Optional.Present) {
      writer.name("copy")
      Adapters._present(Adapters._nullable(Adapters._obj(VariableSettingInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.copy)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      // The country enum is written with CountryCode_ResponseAdapter, the same adapter used when
      // reading responses.
      Adapters._present(Adapters._nullable(CountryCode_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.country)
    }
    if (value.freeDownload is Optional.Present) {
      writer.name("freeDownload")
      Adapters._present(Adapters._nullable(Adapters._obj(VariableSettingInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.freeDownload)
    }
    if (value.monetizedMusicVideo is Optional.Present) {
      writer.name("monetizedMusicVideo")
      Adapters._present(Adapters._nullable(Adapters._obj(VariableSettingInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.monetizedMusicVideo)
    }
    if (value.monetizedVideoStream is Optional.Present) {
      writer.name("monetizedVideoStream")
      Adapters._present(Adapters._nullable(Adapters._obj(VariableSettingInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.monetizedVideoStream)
    }
    if (value.nonMonetizedMusicVideo is Optional.Present) {
      writer.name("nonMonetizedMusicVideo")
      Adapters._present(Adapters._nullable(Adapters._obj(VariableSettingInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.nonMonetizedMusicVideo)
    }
    if (value.nonMonetizedVideoStream is Optional.Present) {
      writer.name("nonMonetizedVideoStream")
      Adapters._present(Adapters._nullable(Adapters._obj(VariableSettingInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.nonMonetizedVideoStream)
    }
    if (value.notForProfitPerformance is Optional.Present) {
      writer.name("notForProfitPerformance")
      Adapters._present(Adapters._nullable(Adapters._obj(VariableSettingInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.notForProfitPerformance)
    }
    if (value.radioStation is Optional.Present) {
      writer.name("radioStation")
      Adapters._present(Adapters._nullable(Adapters._obj(VariableSettingInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.radioStation)
    }
    if (value.royaltyAmount is Optional.Present) {
      writer.name("royaltyAmount")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters,
          value.royaltyAmount)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.state)
    }
    // termYears is sent as a JSON integer, while royaltyAmount above is a double.
    if (value.termYears is Optional.Present) {
      writer.name("termYears")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.termYears)
    }
    if (value.writerPublishingShare is Optional.Present) {
      writer.name("writerPublishingShare")
      // writerPublishingShare uses its own nested adapter but the same Present and _nullable
      // layering as the settings fields.
      Adapters._present(Adapters._nullable(Adapters._obj(WriterPublishingShareInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.writerPublishingShare)
    }
  }
}
