/*
 * Writes the CreateContentIdTrackMutation variables into a JSON object the caller has opened: a
 * required newContentIdTrackInput and an optional collaborations list. fromJson throws since
 * variables are never read.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.CreateContentIdTrackMutation
import com.galvoto.type.adapter.ContentIdCollaborationInput_InputAdapter
import com.galvoto.type.adapter.NewContentIdTrackInput_InputAdapter

object CreateContentIdTrackMutation_VariablesAdapter : Adapter<CreateContentIdTrackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContentIdTrackMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateContentIdTrackMutation,
  ) {
    writer.name("newContentIdTrackInput")
    // Always written, as a nested object through obj().
    NewContentIdTrackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.newContentIdTrackInput)
    // Absent omits the collaborations key. Otherwise the chain reads from the inside out: obj()
    // writes each collaboration, list() builds the array, nullable() lets Present(null) go out as
    // null, and present() unwraps the Optional. So Present(listOf(c)) becomes [{...}].
    if (value.collaborations is Optional.Present) {
      writer.name("collaborations")
      ContentIdCollaborationInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.collaborations)
    }
  }
}
