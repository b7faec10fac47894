/*
 * Writes the videoInput variable of PostCreateVideoMutation as a nested JSON object. Decoding
 * variables throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCreateVideoMutation
import com.galvoto.type.adapter.VideoInput_InputAdapter

object PostCreateVideoMutation_VariablesAdapter : Adapter<PostCreateVideoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateVideoMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCreateVideoMutation,
  ) {
    writer.name("videoInput")
    // VideoInput_InputAdapter.obj() produces "videoInput":{...} inside the object the caller has
    // opened.
    VideoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.videoInput)
  }
}
