/*
 * Writes PostUpdateContentCollaborationMutation's single "collaboration" variable as a nested
 * object through CollaborationInput_InputAdapter. Reading is refused.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateContentCollaborationMutation
import com.galvoto.type.adapter.CollaborationInput_InputAdapter

object PostUpdateContentCollaborationMutation_VariablesAdapter : Adapter<PostUpdateContentCollaborationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateContentCollaborationMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes one pair; the caller must open the enclosing object first and close it after.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateContentCollaborationMutation,
  ) {
    writer.name("collaboration")
    // obj() opens and closes the braces; CollaborationInput_InputAdapter writes the fields inside
    // them.
    CollaborationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.collaboration)
  }
}
