/*
 * Writes PostUpdateTrackForFormMutation variables: the required id and track are always written,
 * while prePublishedContentIdTrackInput is written only when it was explicitly supplied. fromJson
 * throws because variables are never read.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.PostUpdateTrackForFormMutation
import com.galvoto.type.adapter.PrePublishedContentIdTrackInput_InputAdapter
import com.galvoto.type.adapter.TrackInput_InputAdapter

object PostUpdateTrackForFormMutation_VariablesAdapter : Adapter<PostUpdateTrackForFormMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTrackForFormMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateTrackForFormMutation,
  ) {
    writer.name("id")
    // id and track are required, so these pairs are emitted unconditionally in this order.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("track")
    TrackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.track)
    // An absent Optional leaves the key out of the JSON entirely, which differs from sending null.
    // For example, Optional.Absent writes only id and track, while a Present value adds a third
    // key.
    if (value.prePublishedContentIdTrackInput is Optional.Present) {
      writer.name("prePublishedContentIdTrackInput")
      // present() unwraps the Optional.Present before delegating, and obj() nests the input as an
      // object; without nullable() the wrapped value must be non-null.
      PrePublishedContentIdTrackInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.prePublishedContentIdTrackInput)
    }
  }
}
