/*
 * Produces request JSON for the variables of PostBulkSaveAllAlbumMutation: an itemIds array, a
 * nested album object and a loosely typed filters value, in that fixed order. Parsing variables
 * throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvoto.PostBulkSaveAllAlbumMutation
import com.galvoto.type.adapter.AlbumInput_InputAdapter

object PostBulkSaveAllAlbumMutation_VariablesAdapter : Adapter<PostBulkSaveAllAlbumMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkSaveAllAlbumMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * There is no beginObject here, because the caller owns the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkSaveAllAlbumMutation,
  ) {
    writer.name("itemIds")
    // Null elements in itemIds are allowed and are written as JSON null.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.itemIds)
    writer.name("album")
    // AlbumInput_InputAdapter.obj() wraps the album's fields in a nested JSON object.
    AlbumInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.album)
    writer.name("filters")
    // AnyAdapter encodes filters from its runtime structure rather than from a declared input
    // type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.filters)
  }
}
