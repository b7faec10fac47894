/*
 * Serializes PostUpdateTrackForReviewMutation variables as a trackID string and a nested track
 * object. fromJson always throws, as variables are only written.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateTrackForReviewMutation
import com.galvoto.type.adapter.TrackInput_InputAdapter

object PostUpdateTrackForReviewMutation_VariablesAdapter : Adapter<PostUpdateTrackForReviewMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTrackForReviewMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateTrackForReviewMutation,
  ) {
    writer.name("trackID")
    // The required trackID is written first into the object the caller opened.
    StringAdapter.toJson(writer, customScalarAdapters, value.trackID)
    writer.name("track")
    // The same TrackInput_InputAdapter is used by the form update; obj() makes it write its fields
    // as a nested object.
    TrackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.track)
  }
}
