/*
 * Serializes the status variable of SaveTrackPreferenceStatusMutation into the request's variables
 * object; there is one key and no optional handling, and fromJson is never meant to be called.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.SaveTrackPreferenceStatusMutation
import com.galvoto.type.adapter.TrackPreferenceStatus_ResponseAdapter

object SaveTrackPreferenceStatusMutation_VariablesAdapter : Adapter<SaveTrackPreferenceStatusMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveTrackPreferenceStatusMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveTrackPreferenceStatusMutation,
  ) {
    writer.name("status")
    // Unlike the nested inputs in the other adapters, the value goes straight to its own adapter
    // with no obj() wrapper, so that adapter alone decides the JSON form written after "status".
    TrackPreferenceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
