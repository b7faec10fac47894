/*
 * Converts the single nullable-string result of the content-ID DSP track update between JSON and
 * UpdateContentIdTrackDspMutation.Data.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateContentIdTrackDspMutation

object UpdateContentIdTrackDspMutation_ResponseAdapter {
  object Data : Adapter<UpdateContentIdTrackDspMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateContentIdTrackDsp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentIdTrackDspMutation.Data {
      var _updateContentIdTrackDsp: String? = null
      // Unlisted keys are skipped inside selectName, and its -1 result at the end of the object
      // falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateContentIdTrackDsp =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing field and a null field cannot be told apart here, because both leave
      // updateContentIdTrackDsp null.
      return UpdateContentIdTrackDspMutation.Data(
          updateContentIdTrackDsp = _updateContentIdTrackDsp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateContentIdTrackDspMutation.Data,
    ) {
      // toJson writes the key even when the value is null, which produces
      // "updateContentIdTrackDsp": null.
      writer.name("updateContentIdTrackDsp")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.updateContentIdTrackDsp)
    }
  }
}
