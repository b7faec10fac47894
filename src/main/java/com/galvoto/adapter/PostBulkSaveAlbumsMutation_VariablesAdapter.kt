/*
 * Encodes the variables of PostBulkSaveAlbumsMutation as an itemIds array of nullable strings plus
 * an album object built by AlbumInput_InputAdapter. The read direction always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvoto.PostBulkSaveAlbumsMutation
import com.galvoto.type.adapter.AlbumInput_InputAdapter

object PostBulkSaveAlbumsMutation_VariablesAdapter : Adapter<PostBulkSaveAlbumsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkSaveAlbumsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes into an object the caller already opened and closes nothing itself.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkSaveAlbumsMutation,
  ) {
    writer.name("itemIds")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.itemIds)
    writer.name("album")
    // obj() puts the album's fields in their own nested braces, so the output looks like
    // "album":{...} after the itemIds array.
    AlbumInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.album)
  }
}
