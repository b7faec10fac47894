/*
 * Reads and writes the PostBulkAddTrackListsAssetMutation response data, whose Data class has one
 * nullable string under the key bulkAllTracksToTrackLists; the key name differs from the class
 * name and must match the server response exactly.
 */
package com.galvoto.adapter

import com.galvoto.PostBulkAddTrackListsAssetMutation

object PostBulkAddTrackListsAssetMutation_ResponseAdapter {

  object Data: com.apollographql.apollo3.api.Adapter<PostBulkAddTrackListsAssetMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "bulkAllTracksToTrackLists"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): PostBulkAddTrackListsAssetMutation.Data {
      var bulkAllTracksToTrackLists: String? = null
      // The loop ends on any selectName result other than 0, so an absent key leaves the field
      // null instead of failing.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> bulkAllTracksToTrackLists = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkAddTrackListsAssetMutation.Data(
        bulkAllTracksToTrackLists = bulkAllTracksToTrackLists
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters, value: PostBulkAddTrackListsAssetMutation.Data) {
      // The key is always written, with null emitted when the value is missing.
      writer.name("bulkAllTracksToTrackLists")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkAllTracksToTrackLists)
    }
  }
}
