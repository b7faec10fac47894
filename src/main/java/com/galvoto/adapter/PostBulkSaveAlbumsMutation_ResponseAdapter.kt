/*
 * Maps the data object of PostBulkSaveAlbumsMutation between JSON and
 * PostBulkSaveAlbumsMutation.Data. Its one field, bulkSaveAlbums, is a nullable string that
 * NullableStringAdapter handles in both directions.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostBulkSaveAlbumsMutation

/**
 * @see [com.galvoto.PostBulkSaveAlbumsMutation.Data]
 */
object PostBulkSaveAlbumsMutation_ResponseAdapter {
  /**
   * @see [com.galvoto.PostBulkSaveAlbumsMutation.Data]
   */
  object Data : Adapter<PostBulkSaveAlbumsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkSaveAlbums")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PostBulkSaveAlbumsMutation.Data {
      var _bulkSaveAlbums: String? = null
      while (true) {
        // selectName returns 0 only for bulkSaveAlbums, the sole entry of RESPONSE_NAMES, and any
        // other result ends the loop. A missing key leaves the field null, and a repeated key
        // keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkSaveAlbums = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkSaveAlbumsMutation.Data(
        bulkSaveAlbums = _bulkSaveAlbums
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostBulkSaveAlbumsMutation.Data
    ) {
      // No beginObject or endObject is written here, so the caller must already have the enclosing
      // object open.
      writer.name("bulkSaveAlbums")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkSaveAlbums)
    }
  }
}
