/*
 * Turns the variables of PostBulkAddTrackListsAssetMutation into request JSON. It writes two
 * filter objects, trackListsFilter and tracksFilter, and BulkFilterInput_InputAdapter encodes each
 * one. Parsing is not supported and throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostBulkAddTrackListsAssetMutation
import com.galvoto.type.adapter.BulkFilterInput_InputAdapter

object PostBulkAddTrackListsAssetMutation_VariablesAdapter : Adapter<PostBulkAddTrackListsAssetMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkAddTrackListsAssetMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes into an object the caller has opened and does not close it.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkAddTrackListsAssetMutation,
  ) {
    writer.name("trackListsFilter")
    // obj() wraps the input adapter so that each filter's fields sit inside their own nested
    // object. The output reads {"trackListsFilter":{...},"tracksFilter":{...}} within the caller's
    // object.
    BulkFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.trackListsFilter)
    writer.name("tracksFilter")
    BulkFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.tracksFilter)
  }
}
