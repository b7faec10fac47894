/*
 * Serializes the two variables of PostBulkSaveCollaborationsMutation, a list of item ids and a
 * list of collaboration inputs, into request JSON. The read direction is unsupported and throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostBulkSaveCollaborationsMutation
import com.galvoto.type.adapter.CollaborationInput_InputAdapter

object PostBulkSaveCollaborationsMutation_VariablesAdapter : Adapter<PostBulkSaveCollaborationsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkSaveCollaborationsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds name/value pairs only, leaving the opening and closing of the surrounding object to the
   * caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkSaveCollaborationsMutation,
  ) {
    writer.name("itemIds")
    // Item ids are non-null strings, written as a JSON array.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.itemIds)
    writer.name("collaborations")
    // Entries may be null, and each non-null entry is written as a nested object, for example
    // [{...}, null, {...}].
    CollaborationInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.collaborations)
  }
}
