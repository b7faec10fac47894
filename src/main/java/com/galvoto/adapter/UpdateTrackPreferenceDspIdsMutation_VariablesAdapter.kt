/*
 * Writes the dspIds variable of UpdateTrackPreferenceDspIdsMutation into the JSON object the
 * caller has opened. There is no read path, because fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.galvoto.UpdateTrackPreferenceDspIdsMutation

object UpdateTrackPreferenceDspIdsMutation_VariablesAdapter : Adapter<UpdateTrackPreferenceDspIdsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTrackPreferenceDspIdsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateTrackPreferenceDspIdsMutation,
  ) {
    writer.name("dspIds")
    // Unlike the dspIds of UpdateContentIdTrackDspMutation, entries here may be null: listOf(4L,
    // null) is written as [4,null], while the list itself must be present.
    LongAdapter.nullable().list().toJson(writer, customScalarAdapters, value.dspIds)
  }
}
