/*
 * Writes the two variables of CreateDistributionTrackMutation in a fixed order: the "albumId"
 * string first, then the "track" object produced by DistributionTrackInput_InputAdapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateDistributionTrackMutation
import com.galvoto.type.adapter.DistributionTrackInput_InputAdapter

object CreateDistributionTrackMutation_VariablesAdapter : Adapter<CreateDistributionTrackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDistributionTrackMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateDistributionTrackMutation,
  ) {
    // Each name() call must be followed by exactly one value before the next name, because the
    // JSON writer pairs them in sequence.
    writer.name("albumId")
    StringAdapter.toJson(writer, customScalarAdapters, value.albumId)
    writer.name("track")
    // obj() opens and closes the braces around the track fields that the input adapter writes.
    DistributionTrackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.track)
  }
}
