/*
 * Maps the PostBulkArchiveAllInventoryItemMutation response data between JSON and its Data class,
 * holding one nullable string read from and written to the key bulkArchiveAllInventoryItem.
 */
package com.galvoto.adapter

import com.galvoto.PostBulkArchiveAllInventoryItemMutation

object PostBulkArchiveAllInventoryItemMutation_ResponseAdapter {

  object Data: com.apollographql.apollo3.api.Adapter<PostBulkArchiveAllInventoryItemMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "bulkArchiveAllInventoryItem"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): PostBulkArchiveAllInventoryItemMutation.Data {
      var bulkArchiveAllInventoryItem: String? = null
      // Only index 0 is handled: each match overwrites the field, and the first other result from
      // selectName ends reading, so a missing key gives null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> bulkArchiveAllInventoryItem = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkArchiveAllInventoryItemMutation.Data(
        bulkArchiveAllInventoryItem = bulkArchiveAllInventoryItem
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters, value: PostBulkArchiveAllInventoryItemMutation.Data) {
      // The key is written whether or not the value is null, and NullableStringAdapter writes a
      // JSON null for a missing value.
      writer.name("bulkArchiveAllInventoryItem")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkArchiveAllInventoryItem)
    }
  }
}
