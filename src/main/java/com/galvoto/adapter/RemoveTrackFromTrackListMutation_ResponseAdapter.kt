/*
 * Converts the JSON response of the track-list removal mutation to and from
 * RemoveTrackFromTrackListMutation.Data, which carries one optional string.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.RemoveTrackFromTrackListMutation

object RemoveTrackFromTrackListMutation_ResponseAdapter {
  object Data : Adapter<RemoveTrackFromTrackListMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("removeTrackListAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveTrackFromTrackListMutation.Data {
      var removeTrackListAsset: String? = null
      while (true) {
        // Any index other than 0 ends the loop, including reaching the end of the object, so a
        // missing field leaves removeTrackListAsset null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> removeTrackListAsset = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveTrackFromTrackListMutation.Data(
        removeTrackListAsset = removeTrackListAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveTrackFromTrackListMutation.Data
    ) {
      // Writes only the key and value; the caller opens and closes the enclosing object.
      writer.name("removeTrackListAsset")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.removeTrackListAsset)
    }
  }
}
