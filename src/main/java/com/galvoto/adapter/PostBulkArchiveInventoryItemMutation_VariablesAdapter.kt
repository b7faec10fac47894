/*
 * Writes the two variables of PostBulkArchiveInventoryItemMutation into request JSON: a list of
 * item ids whose elements may be null, and an item type. It cannot read them back and throws if
 * asked.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galvoto.PostBulkArchiveInventoryItemMutation
import com.galvoto.type.adapter.ItemType_ResponseAdapter

object PostBulkArchiveInventoryItemMutation_VariablesAdapter : Adapter<PostBulkArchiveInventoryItemMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkArchiveInventoryItemMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No object delimiters are written here, so the caller opens and closes the surrounding object.
   * Fields appear in the order itemIds, then type.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkArchiveInventoryItemMutation,
  ) {
    writer.name("itemIds")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.itemIds)
    writer.name("type")
    // The type value is handed to ItemType_ResponseAdapter, which writes it.
    ItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
