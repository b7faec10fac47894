/*
 * Maps the data object of PostBulkSaveSoundKitsMutation between JSON and its Data class. The
 * class's one field, bulkSaveSoundKits, is a nullable string that NullableStringAdapter reads and
 * writes.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostBulkSaveSoundKitsMutation

/**
 * @see [com.galvoto.PostBulkSaveSoundKitsMutation.Data]
 */
object PostBulkSaveSoundKitsMutation_ResponseAdapter {
  /**
   * @see [com.galvoto.PostBulkSaveSoundKitsMutation.Data]
   */
  object Data : Adapter<PostBulkSaveSoundKitsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkSaveSoundKits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PostBulkSaveSoundKitsMutation.Data {
      var _bulkSaveSoundKits: String? = null
      while (true) {
        // selectName yields 0 only for bulkSaveSoundKits, and any other result breaks out. The
        // field stays null when the key is absent, and the last value wins if the key repeats.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkSaveSoundKits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkSaveSoundKitsMutation.Data(
        bulkSaveSoundKits = _bulkSaveSoundKits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostBulkSaveSoundKitsMutation.Data
    ) {
      // Only the name and value are written; the caller must open and close the surrounding
      // object. The name must match RESPONSE_NAMES for a round trip.
      writer.name("bulkSaveSoundKits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkSaveSoundKits)
    }
  }
}
