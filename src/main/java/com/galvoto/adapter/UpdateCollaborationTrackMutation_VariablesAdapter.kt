/*
 * Writes the variables of UpdateCollaborationTrackMutation: the collaboration input as a nested
 * object first, then the id as a string. Both keys are always written in that order, and fromJson
 * throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateCollaborationTrackMutation
import com.galvoto.type.adapter.CollaborationInput_InputAdapter

object UpdateCollaborationTrackMutation_VariablesAdapter : Adapter<UpdateCollaborationTrackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCollaborationTrackMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCollaborationTrackMutation,
  ) {
    writer.name("collaboration")
    // obj() closes the collaboration object before the id key is written, so id lands in the outer
    // variables object beside it.
    CollaborationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.collaboration)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
