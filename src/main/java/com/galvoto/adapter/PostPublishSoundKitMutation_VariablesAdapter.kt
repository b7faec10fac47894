/*
 * Writes PostPublishSoundKitMutation's variables: the "id" string first, then "soundKit" as a
 * nested object built by SoundKitInput_InputAdapter. fromJson only fills the Adapter contract and
 * throws on any call.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostPublishSoundKitMutation
import com.galvoto.type.adapter.SoundKitInput_InputAdapter

object PostPublishSoundKitMutation_VariablesAdapter : Adapter<PostPublishSoundKitMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishSoundKitMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes two name/value pairs into an object the caller has already begun; no braces are opened
   * or closed at this level.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostPublishSoundKitMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("soundKit")
    // obj() adds the braces around the fields that SoundKitInput_InputAdapter writes.
    SoundKitInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.soundKit)
  }
}
