/*
 * Writes the mutation's three optional string variables as JSON, and reading is not supported.
 * fromJson always throws. toJson emits only variables wrapped in Optional.Present, in the order
 * voiceId, text, languageCode. Absent values are left out entirely, and present nulls are written
 * explicitly.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.AddAudioTagPersonalizationMutation

object AddAudioTagPersonalizationMutation_VariablesAdapter :
    Adapter<AddAudioTagPersonalizationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddAudioTagPersonalizationMutation {
    // This adapter is only for sending variables, so any attempt to read them fails.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddAudioTagPersonalizationMutation
  ) {
    // An absent voiceId produces no key, while a present null writes "voiceId": null.
    if (value.voiceId is Optional.Present) {
      writer.name("voiceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.voiceId)
    }
    // Same rule for text: it is only written when it is Optional.Present.
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.text)
    }
    // Same rule for languageCode: it is only written when it is Optional.Present.
    if (value.languageCode is Optional.Present) {
      writer.name("languageCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.languageCode)
    }
  }
}
