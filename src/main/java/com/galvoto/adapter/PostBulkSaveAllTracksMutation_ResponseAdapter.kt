/*
 * Maps the data object of PostBulkSaveAllTracksMutation between JSON and its Data class. The class
 * carries the nullable string bulkSaveAllTracks, and NullableStringAdapter reads and writes it.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostBulkSaveAllTracksMutation

/**
 * @see [com.galvoto.PostBulkSaveAllTracksMutation.Data]
 */
object PostBulkSaveAllTracksMutation_ResponseAdapter {
  /**
   * @see [com.galvoto.PostBulkSaveAllTracksMutation.Data]
   */
  object Data : Adapter<PostBulkSaveAllTracksMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkSaveAllTracks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PostBulkSaveAllTracksMutation.Data {
      var _bulkSaveAllTracks: String? = null
      while (true) {
        // A result of 0 means the bulkSaveAllTracks key was found; any other result exits the
        // loop. If the key never appears, the value passed to Data is null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkSaveAllTracks = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkSaveAllTracksMutation.Data(
        bulkSaveAllTracks = _bulkSaveAllTracks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostBulkSaveAllTracksMutation.Data
    ) {
      // Only the name and value are written here, and the caller owns the object's begin and end.
      // The name must stay equal to RESPONSE_NAMES so that output written here reads back.
      writer.name("bulkSaveAllTracks")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkSaveAllTracks)
    }
  }
}
