/*
 * Writes the variables of UpdateDistributionTrackMutation into a JSON object begun by the caller,
 * first trackId and then track. As in the other variables adapters here, fromJson only throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateDistributionTrackMutation
import com.galvoto.type.adapter.DistributionTrackInput_InputAdapter

object UpdateDistributionTrackMutation_VariablesAdapter : Adapter<UpdateDistributionTrackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDistributionTrackMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateDistributionTrackMutation,
  ) {
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
    writer.name("track")
    // obj() turns the track input into a nested JSON object. The order of the two name calls is
    // the order of the keys in the written object.
    DistributionTrackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.track)
  }
}
