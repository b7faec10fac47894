/*
 * Maps the data object of PostBulkSaveAllAlbumMutation between JSON and its Data class. That class
 * holds one nullable string, bulkSaveAllAlbums, which is read and written with
 * NullableStringAdapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostBulkSaveAllAlbumMutation

/**
 * @see [com.galvoto.PostBulkSaveAllAlbumMutation.Data]
 */
object PostBulkSaveAllAlbumMutation_ResponseAdapter {
  /**
   * @see [com.galvoto.PostBulkSaveAllAlbumMutation.Data]
   */
  object Data : Adapter<PostBulkSaveAllAlbumMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkSaveAllAlbums")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PostBulkSaveAllAlbumMutation.Data {
      var _bulkSaveAllAlbums: String? = null
      while (true) {
        // Index 0 is bulkSaveAllAlbums, the only entry in RESPONSE_NAMES, and any other selectName
        // result stops the loop. If the key is absent from the JSON, the field stays null and Data
        // is still built.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkSaveAllAlbums = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkSaveAllAlbumMutation.Data(
        bulkSaveAllAlbums = _bulkSaveAllAlbums
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostBulkSaveAllAlbumMutation.Data
    ) {
      // Only this one pair is written; opening and closing the surrounding JSON object is left to
      // the caller.
      writer.name("bulkSaveAllAlbums")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkSaveAllAlbums)
    }
  }
}
