/*
 * Writes the variables of UpdateContentIdTrackDspMutation as entries of a JSON object the caller
 * has opened: first dspIds as an array of numbers, then id as a string. The reverse direction
 * throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galvoto.UpdateContentIdTrackDspMutation

object UpdateContentIdTrackDspMutation_VariablesAdapter : Adapter<UpdateContentIdTrackDspMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateContentIdTrackDspMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateContentIdTrackDspMutation,
  ) {
    writer.name("dspIds")
    // Every element is a non-null Long written as a JSON number, so listOf(3L, 7L) becomes [3,7].
    LongAdapter.list().toJson(writer, customScalarAdapters, value.dspIds)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
