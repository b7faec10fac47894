/*
 * Converts the JSON response of the preserved-tracks mutation into
 * UpdatePreservedTracksMutation.Data and back. Its single field is a nullable string, so unlike
 * the other mutation adapters there is no nested object, buffering or rewind.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdatePreservedTracksMutation

object UpdatePreservedTracksMutation_ResponseAdapter {
  object Data : Adapter<UpdatePreservedTracksMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updatePreservedTracks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreservedTracksMutation.Data {
      var updatePreservedTracks: String? = null
      while (true) {
        // Result 0 is updatePreservedTracks; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updatePreservedTracks =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The string is null either when the response holds JSON null or when the field is missing,
      // and a repeated field keeps its last value.
      return UpdatePreservedTracksMutation.Data(
        updatePreservedTracks = updatePreservedTracks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreservedTracksMutation.Data
    ) {
      writer.name("updatePreservedTracks")
      // NullableStringAdapter writes JSON null when the value is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.updatePreservedTracks)
    }
  }
}
