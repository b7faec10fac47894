/*
 * Writes PostUpdateTrackListFeaturedMutation variables as an id string and a nested trackListInput
 * object. The reverse direction is unsupported and throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateTrackListFeaturedMutation
import com.galvoto.type.adapter.TrackListInput_InputAdapter

object PostUpdateTrackListFeaturedMutation_VariablesAdapter : Adapter<PostUpdateTrackListFeaturedMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTrackListFeaturedMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateTrackListFeaturedMutation,
  ) {
    writer.name("id")
    // Required id; written without braces because the caller owns the enclosing object.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("trackListInput")
    // obj() encloses the track list input in its own JSON object; the same input adapter also
    // serves the form and publish mutations.
    TrackListInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.trackListInput)
  }
}
