/*
 * Maps the response of the content-ID track update, a single nullable string named
 * updateContentIdTrack, to and from JSON.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateContentIdTrackMutation

object UpdateContentIdTrackMutation_ResponseAdapter {
  object Data : Adapter<UpdateContentIdTrackMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateContentIdTrack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentIdTrackMutation.Data {
      var _updateContentIdTrack: String? = null
      // selectName skips keys it does not know and returns -1 at the end of the object, which
      // breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateContentIdTrack =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is null whether the key was absent or held JSON null.
      return UpdateContentIdTrackMutation.Data(
          updateContentIdTrack = _updateContentIdTrack
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateContentIdTrackMutation.Data,
    ) {
      // A null value is written as an explicit JSON null under this key.
      writer.name("updateContentIdTrack")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateContentIdTrack)
    }
  }
}
