/*
 * Serializes RemoveTrackFromTrackListMutation variables as two JSON strings, trackListId and
 * trackId. fromJson always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.RemoveTrackFromTrackListMutation

object RemoveTrackFromTrackListMutation_VariablesAdapter : Adapter<RemoveTrackFromTrackListMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveTrackFromTrackListMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveTrackFromTrackListMutation,
  ) {
    writer.name("trackListId")
    // Both ids are required; they are written in this order, each name() paired with one value.
    StringAdapter.toJson(writer, customScalarAdapters, value.trackListId)
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
  }
}
