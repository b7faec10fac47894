/*
 * Writes the variables of UpdateVoiceTagMutation, voiceTagId and then audioTagTypeInput, as
 * entries of a JSON object the caller opens. Reading variables is refused with
 * IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateVoiceTagMutation
import com.galvoto.type.adapter.AudioTagTypeInput_InputAdapter

object UpdateVoiceTagMutation_VariablesAdapter : Adapter<UpdateVoiceTagMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateVoiceTagMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateVoiceTagMutation,
  ) {
    writer.name("voiceTagId")
    StringAdapter.toJson(writer, customScalarAdapters, value.voiceTagId)
    writer.name("audioTagTypeInput")
    // obj() wraps AudioTagTypeInput_InputAdapter so that the tag type input becomes a nested JSON
    // object under its key.
    AudioTagTypeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.audioTagTypeInput)
  }
}
