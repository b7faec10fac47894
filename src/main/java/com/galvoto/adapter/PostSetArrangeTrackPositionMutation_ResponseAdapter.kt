/*
 * Reads and writes the response of the mutation that arranges track positions, whose Data holds a
 * single nullable string, arrangeTrackListAssets.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostSetArrangeTrackPositionMutation

object PostSetArrangeTrackPositionMutation_ResponseAdapter {
  object Data : Adapter<PostSetArrangeTrackPositionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetArrangeTrackPositionMutation.Data {
      var arrangeTrackListAssets: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and an explicit JSON null both leave the field null, so the two cases
          // cannot be told apart after parsing.
          0 -> arrangeTrackListAssets = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostSetArrangeTrackPositionMutation.Data(
        arrangeTrackListAssets = arrangeTrackListAssets
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetArrangeTrackPositionMutation.Data) {
      // The key is always written, with a JSON null when the value is null.
      writer.name("arrangeTrackListAssets")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrangeTrackListAssets)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "arrangeTrackListAssets"
    )
  }
}
