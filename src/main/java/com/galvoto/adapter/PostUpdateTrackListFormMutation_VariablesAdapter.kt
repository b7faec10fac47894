/*
 * Serializes PostUpdateTrackListFormMutation variables, an id string plus a nested trackListInput
 * object. Reading them back always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateTrackListFormMutation
import com.galvoto.type.adapter.TrackListInput_InputAdapter

object PostUpdateTrackListFormMutation_VariablesAdapter : Adapter<PostUpdateTrackListFormMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTrackListFormMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateTrackListFormMutation,
  ) {
    writer.name("id")
    // Both variables are required, so neither pair is conditional; id is written first.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("trackListInput")
    // TrackListInput_InputAdapter writes the input's fields, and obj() adds the surrounding braces
    // so the value is a nested object.
    TrackListInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.trackListInput)
  }
}
