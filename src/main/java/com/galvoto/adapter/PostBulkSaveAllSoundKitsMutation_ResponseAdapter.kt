/*
 * Reads and writes the data object of PostBulkSaveAllSoundKitsMutation. Its single field,
 * bulkSaveAllSoundKits, is a nullable string passed through NullableStringAdapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostBulkSaveAllSoundKitsMutation

/**
 * @see [com.galvoto.PostBulkSaveAllSoundKitsMutation.Data]
 */
object PostBulkSaveAllSoundKitsMutation_ResponseAdapter {
  /**
   * @see [com.galvoto.PostBulkSaveAllSoundKitsMutation.Data]
   */
  object Data : Adapter<PostBulkSaveAllSoundKitsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkSaveAllSoundKits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PostBulkSaveAllSoundKitsMutation.Data {
      var _bulkSaveAllSoundKits: String? = null
      while (true) {
        // The loop runs while selectName matches bulkSaveAllSoundKits at index 0 and ends on any
        // other result. With no match the field stays null, and a second match overwrites the
        // first.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkSaveAllSoundKits = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostBulkSaveAllSoundKitsMutation.Data(
        bulkSaveAllSoundKits = _bulkSaveAllSoundKits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostBulkSaveAllSoundKitsMutation.Data
    ) {
      // This key must equal the entry in RESPONSE_NAMES, or fromJson would not match it when
      // reading this output back.
      writer.name("bulkSaveAllSoundKits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkSaveAllSoundKits)
    }
  }
}
