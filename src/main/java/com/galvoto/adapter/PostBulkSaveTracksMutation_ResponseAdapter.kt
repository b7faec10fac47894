/*
 * Converts the bulk-save-tracks mutation response between JSON and PostBulkSaveTracksMutation.Data
 * by reading and writing its single nullable string field, bulkSaveTracks.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostBulkSaveTracksMutation

public object PostBulkSaveTracksMutation_ResponseAdapter {
  public object Data : Adapter<PostBulkSaveTracksMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "bulkSaveTracks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostBulkSaveTracksMutation.Data {
      // Stays null when the response lacks bulkSaveTracks or holds JSON null there; if the name
      // appears twice, the later value overwrites the earlier one.
      var _bulkSaveTracks: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkSaveTracks = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkSaveTracksMutation.Data(
        bulkSaveTracks = _bulkSaveTracks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostBulkSaveTracksMutation.Data
    ) {
      // The name is written even when the value is null, so the output always has the key, with
      // null as its value when empty.
      writer.name("bulkSaveTracks")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkSaveTracks)
    }
  }
}
