/*
 * Serializes PostUpdateVideoMutation variables as a videoID string and a nested videoInput object.
 * Reading variables back throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateVideoMutation
import com.galvoto.type.adapter.VideoInput_InputAdapter

object PostUpdateVideoMutation_VariablesAdapter : Adapter<PostUpdateVideoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateVideoMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateVideoMutation,
  ) {
    writer.name("videoID")
    // videoID is required and written first; each name() must be followed by exactly one value.
    StringAdapter.toJson(writer, customScalarAdapters, value.videoID)
    writer.name("videoInput")
    // obj() makes VideoInput_InputAdapter write its own braces, nesting the video input under
    // "videoInput".
    VideoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.videoInput)
  }
}
