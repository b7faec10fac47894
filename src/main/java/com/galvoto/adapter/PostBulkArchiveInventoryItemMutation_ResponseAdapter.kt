/*
 * Converts the PostBulkArchiveInventoryItemMutation response data into its Data class and back,
 * with the single nullable string kept under the key bulkArchiveInventoryItem.
 */
package com.galvoto.adapter

import com.galvoto.PostBulkArchiveInventoryItemMutation

object PostBulkArchiveInventoryItemMutation_ResponseAdapter {

  object Data: com.apollographql.apollo3.api.Adapter<PostBulkArchiveInventoryItemMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "bulkArchiveInventoryItem"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): PostBulkArchiveInventoryItemMutation.Data {
      var bulkArchiveInventoryItem: String? = null
      // The loop keeps reading while selectName returns 0 and stops otherwise, so no key means a
      // null field and a duplicate key means the later value replaces the earlier one.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> bulkArchiveInventoryItem = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkArchiveInventoryItemMutation.Data(
        bulkArchiveInventoryItem = bulkArchiveInventoryItem
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters, value: PostBulkArchiveInventoryItemMutation.Data) {
      // The key is always present in the output, holding either the string or null.
      writer.name("bulkArchiveInventoryItem")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkArchiveInventoryItem)
    }
  }
}
