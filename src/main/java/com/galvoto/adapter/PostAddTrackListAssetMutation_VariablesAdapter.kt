/*
 * Serializes PostAddTrackListAssetMutation's two string variables, trackListId and then trackId,
 * into a variables object that the caller opens and closes. The read direction throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAddTrackListAssetMutation

object PostAddTrackListAssetMutation_VariablesAdapter : Adapter<PostAddTrackListAssetMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAddTrackListAssetMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostAddTrackListAssetMutation,
  ) {
    writer.name("trackListId")
    // Each id passes through StringAdapter unchanged, and both keys are always written in this
    // order because neither value is optional.
    StringAdapter.toJson(writer, customScalarAdapters, value.trackListId)
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
  }
}
