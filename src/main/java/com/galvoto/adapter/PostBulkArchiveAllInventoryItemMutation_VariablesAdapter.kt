/*
 * Encodes the variables of PostBulkArchiveAllInventoryItemMutation as the itemIds, type and
 * filters fields of an already-open JSON object. fromJson rejects any use on the reading side by
 * throwing.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galvoto.PostBulkArchiveAllInventoryItemMutation
import com.galvoto.type.adapter.ItemType_ResponseAdapter

object PostBulkArchiveAllInventoryItemMutation_VariablesAdapter : Adapter<PostBulkArchiveAllInventoryItemMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkArchiveAllInventoryItemMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes the fields in the fixed order itemIds, type, filters, with no object delimiters of its
   * own.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkArchiveAllInventoryItemMutation,
  ) {
    writer.name("itemIds")
    // Item ids go out as an array whose elements may be null, since NullableStringAdapter writes
    // each one.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.itemIds)
    writer.name("type")
    ItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("filters")
    // filters has no typed adapter, so AnyAdapter writes whatever map, list or scalar it holds.
    AnyAdapter.toJson(writer, customScalarAdapters, value.filters)
  }
}
