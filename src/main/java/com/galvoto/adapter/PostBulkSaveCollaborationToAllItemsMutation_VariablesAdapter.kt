/*
 * Writes the variables of PostBulkSaveCollaborationToAllItemsMutation as fields of a JSON object
 * the caller has opened: an excludedIds list, a collaborations list, a type and filters. fromJson
 * always throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostBulkSaveCollaborationToAllItemsMutation
import com.galvoto.type.adapter.CollaborationInput_InputAdapter
import com.galvoto.type.adapter.ItemType_ResponseAdapter

object PostBulkSaveCollaborationToAllItemsMutation_VariablesAdapter : Adapter<PostBulkSaveCollaborationToAllItemsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkSaveCollaborationToAllItemsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Field order is fixed as excludedIds, collaborations, type, filters, and no beginObject or
   * endObject is called here.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkSaveCollaborationToAllItemsMutation,
  ) {
    writer.name("excludedIds")
    // excludedIds is a list of non-null strings, written as a JSON array.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.excludedIds)
    writer.name("collaborations")
    // The adapter chain is built inside-out. obj() nests each collaboration's fields, nullable()
    // permits null entries, and list() wraps the entries in an array, for example [{...}, null].
    CollaborationInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.collaborations)
    writer.name("type")
    ItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("filters")
    // filters goes through AnyAdapter, with no typed schema.
    AnyAdapter.toJson(writer, customScalarAdapters, value.filters)
  }
}
