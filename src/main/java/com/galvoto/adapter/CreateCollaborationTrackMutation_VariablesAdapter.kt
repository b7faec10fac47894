/*
 * Writes the collaboration variable of CreateCollaborationTrackMutation into the variables object
 * the caller opened; fromJson throws because variables are never parsed.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateCollaborationTrackMutation
import com.galvoto.type.adapter.CollaborationInput_InputAdapter

object CreateCollaborationTrackMutation_VariablesAdapter : Adapter<CreateCollaborationTrackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCollaborationTrackMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCollaborationTrackMutation,
  ) {
    writer.name("collaboration")
    // Sent on every call as a nested object through obj() around CollaborationInput_InputAdapter.
    CollaborationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.collaboration)
  }
}
