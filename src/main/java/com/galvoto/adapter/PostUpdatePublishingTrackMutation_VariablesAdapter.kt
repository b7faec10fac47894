/*
 * Writes PostUpdatePublishingTrackMutation variables as a trackID string and a nested
 * publishingTrackInput object. fromJson always throws, as variables are never parsed.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdatePublishingTrackMutation
import com.galvoto.type.adapter.PublishingTrackInput_InputAdapter

object PostUpdatePublishingTrackMutation_VariablesAdapter : Adapter<PostUpdatePublishingTrackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdatePublishingTrackMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdatePublishingTrackMutation,
  ) {
    // Pairs are appended to the object the caller opened; trackID comes first, and each name()
    // call is followed by exactly one value.
    writer.name("trackID")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackID)
    writer.name("publishingTrackInput")
    // obj() encloses the track input's fields in a nested object under "publishingTrackInput".
    PublishingTrackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.publishingTrackInput)
  }
}
