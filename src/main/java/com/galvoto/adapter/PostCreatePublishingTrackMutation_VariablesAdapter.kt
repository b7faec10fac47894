/*
 * Encodes the single publishingTrackInput variable of PostCreatePublishingTrackMutation as a
 * nested JSON object in the request. fromJson always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCreatePublishingTrackMutation
import com.galvoto.type.adapter.PublishingTrackInput_InputAdapter

object PostCreatePublishingTrackMutation_VariablesAdapter : Adapter<PostCreatePublishingTrackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreatePublishingTrackMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes one field into an object the caller has already opened, with no beginObject or
   * endObject of its own.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCreatePublishingTrackMutation,
  ) {
    writer.name("publishingTrackInput")
    // obj() wraps PublishingTrackInput_InputAdapter so that the input's fields sit inside nested
    // braces.
    PublishingTrackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.publishingTrackInput)
  }
}
