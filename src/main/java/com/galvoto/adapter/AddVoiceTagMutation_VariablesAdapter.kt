/*
 * Serialises the AddVoiceTagMutation variables; fromJson always throws since these are never
 * parsed. toJson writes one audioTagTypeInput entry into a variables object the caller has already
 * opened.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.AddVoiceTagMutation
import com.galvoto.type.adapter.AudioTagTypeInput_InputAdapter

object AddVoiceTagMutation_VariablesAdapter : Adapter<AddVoiceTagMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddVoiceTagMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddVoiceTagMutation,
  ) {
    writer.name("audioTagTypeInput")
    // obj() wraps the input adapter so the value is written as a nested JSON object.
    AudioTagTypeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.audioTagTypeInput)
  }
}
