/*
 * Encodes the variables of PostBulkSaveCollaborationToItemsMutation: itemIds, a list of
 * collaboration objects and a type. They are written in that order into an object the caller has
 * opened. Decoding throws IllegalStateException.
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
import com.galvoto.PostBulkSaveCollaborationToItemsMutation
import com.galvoto.type.adapter.CollaborationInput_InputAdapter
import com.galvoto.type.adapter.ItemType_ResponseAdapter

object PostBulkSaveCollaborationToItemsMutation_VariablesAdapter : Adapter<PostBulkSaveCollaborationToItemsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkSaveCollaborationToItemsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkSaveCollaborationToItemsMutation,
  ) {
    writer.name("itemIds")
    // StringAdapter writes each element, so every item id must be a non-null String.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.itemIds)
    writer.name("collaborations")
    // Collaborations become an array whose entries are nested objects or null, because nullable()
    // sits between obj() and list(). An empty list writes [].
    CollaborationInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.collaborations)
    writer.name("type")
    // ItemType_ResponseAdapter writes the type value last.
    ItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
