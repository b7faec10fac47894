/*
 * Turns the variables of PostBulkSaveTracksMutation into request JSON: an itemIds array followed
 * by a nested track object. Parsing them throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvoto.PostBulkSaveTracksMutation
import com.galvoto.type.adapter.TrackInput_InputAdapter

object PostBulkSaveTracksMutation_VariablesAdapter : Adapter<PostBulkSaveTracksMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkSaveTracksMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Expects writer to be inside an open object and writes two fields, in the order itemIds, then
   * track.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkSaveTracksMutation,
  ) {
    writer.name("itemIds")
    // Item ids may include nulls, which are written as JSON null.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.itemIds)
    writer.name("track")
    // The track input is nested through obj(), producing "track":{...}.
    TrackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.track)
  }
}
