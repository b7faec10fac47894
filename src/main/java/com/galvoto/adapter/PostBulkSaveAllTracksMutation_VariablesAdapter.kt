/*
 * Serializes the variables of PostBulkSaveAllTracksMutation into request JSON: a list of non-null
 * item ids, a nested track object and a free-form filters value. Reading is rejected by throwing.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvoto.PostBulkSaveAllTracksMutation
import com.galvoto.type.adapter.TrackInput_InputAdapter

object PostBulkSaveAllTracksMutation_VariablesAdapter : Adapter<PostBulkSaveAllTracksMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkSaveAllTracksMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds the fields in the order itemIds, track, filters to an object the caller has opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkSaveAllTracksMutation,
  ) {
    writer.name("itemIds")
    // StringAdapter writes the itemIds elements, so each one must be a non-null String.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.itemIds)
    writer.name("track")
    // TrackInput_InputAdapter.obj() emits the track's fields inside nested braces.
    TrackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.track)
    writer.name("filters")
    // AnyAdapter writes filters according to its runtime type, for example a map as a JSON object.
    AnyAdapter.toJson(writer, customScalarAdapters, value.filters)
  }
}
