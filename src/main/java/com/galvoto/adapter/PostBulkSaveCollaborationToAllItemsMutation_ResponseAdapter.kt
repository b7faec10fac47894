/*
 * Converts the data object of PostBulkSaveCollaborationToAllItemsMutation to and from JSON. The
 * object's one field, a nullable string under the key bulkSaveCollaborationsToAllItems, goes
 * through NullableStringAdapter both ways.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostBulkSaveCollaborationToAllItemsMutation

/**
 * @see [com.galvoto.PostBulkSaveCollaborationToAllItemsMutation.Data]
 */
object PostBulkSaveCollaborationToAllItemsMutation_ResponseAdapter {
  /**
   * @see [com.galvoto.PostBulkSaveCollaborationToAllItemsMutation.Data]
   */
  object Data : Adapter<PostBulkSaveCollaborationToAllItemsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkSaveCollaborationsToAllItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PostBulkSaveCollaborationToAllItemsMutation.Data {
      var _bulkSaveCollaborationsToAllItems: String? = null
      while (true) {
        // The JSON key is spelled with the plural Collaborations, unlike the class name, and only
        // an exact match with RESPONSE_NAMES returns 0. Any other result ends the loop, leaving
        // the field null if the key was never seen.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkSaveCollaborationsToAllItems =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkSaveCollaborationToAllItemsMutation.Data(
        bulkSaveCollaborationsToAllItems = _bulkSaveCollaborationsToAllItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostBulkSaveCollaborationToAllItemsMutation.Data
    ) {
      // The writer receives only this name and value, so the enclosing object must already be
      // open. The spelling here must match RESPONSE_NAMES for a round trip.
      writer.name("bulkSaveCollaborationsToAllItems")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.bulkSaveCollaborationsToAllItems)
    }
  }
}
