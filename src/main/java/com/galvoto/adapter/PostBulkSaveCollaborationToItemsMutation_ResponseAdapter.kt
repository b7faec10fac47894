/*
 * Converts the data object of PostBulkSaveCollaborationToItemsMutation to and from JSON. Its
 * single nullable string, keyed bulkSaveCollaborationsToItems, is read and written with
 * NullableStringAdapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostBulkSaveCollaborationToItemsMutation

/**
 * @see [com.galvoto.PostBulkSaveCollaborationToItemsMutation.Data]
 */
object PostBulkSaveCollaborationToItemsMutation_ResponseAdapter {
  /**
   * @see [com.galvoto.PostBulkSaveCollaborationToItemsMutation.Data]
   */
  object Data : Adapter<PostBulkSaveCollaborationToItemsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkSaveCollaborationsToItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PostBulkSaveCollaborationToItemsMutation.Data {
      var _bulkSaveCollaborationsToItems: String? = null
      while (true) {
        // Index 0 is bulkSaveCollaborationsToItems, with the plural spelling, and any other
        // selectName result stops the loop. A missing key yields a Data whose field is null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkSaveCollaborationsToItems =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkSaveCollaborationToItemsMutation.Data(
        bulkSaveCollaborationsToItems = _bulkSaveCollaborationsToItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostBulkSaveCollaborationToItemsMutation.Data
    ) {
      // Only the pair is written, not the object around it. The name must stay identical to the
      // RESPONSE_NAMES entry so that fromJson can read this output back.
      writer.name("bulkSaveCollaborationsToItems")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.bulkSaveCollaborationsToItems)
    }
  }
}
