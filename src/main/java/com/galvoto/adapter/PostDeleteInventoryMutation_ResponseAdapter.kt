/*
 * Maps PostDeleteInventoryMutation.Data, whose only field is the nullable string
 * bulkArchiveInventoryItem, to and from JSON; reading scans keys with selectName, and writing
 * emits the same key.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDeleteInventoryMutation

object PostDeleteInventoryMutation_ResponseAdapter {
  object Data : Adapter<PostDeleteInventoryMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkArchiveInventoryItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDeleteInventoryMutation.Data {
      // Null unless the response carries a non-null bulkArchiveInventoryItem.
      var _bulkArchiveInventoryItem: String? = null
      while (true) {
        // A result other than 0 ends the loop; repeated keys overwrite, so the last one wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkArchiveInventoryItem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDeleteInventoryMutation.Data(
        bulkArchiveInventoryItem = _bulkArchiveInventoryItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostDeleteInventoryMutation.Data,
    ) {
      // A null field is written as JSON null, so the key is always present in the output.
      writer.name("bulkArchiveInventoryItem")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkArchiveInventoryItem)
    }
  }
}
