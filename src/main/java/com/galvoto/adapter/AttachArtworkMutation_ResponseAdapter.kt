/*
 * Reads and writes the attach-artwork mutation response, one nullable string named attachArtwork.
 * fromJson keeps the value at index 0 and stops at the first other selectName result. toJson
 * writes the field under the same name inside an object the caller has opened.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.AttachArtworkMutation

public object AttachArtworkMutation_ResponseAdapter {
  public object Data : Adapter<AttachArtworkMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("attachArtwork")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AttachArtworkMutation.Data {
      var _attachArtwork: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a JSON null and a missing field leave _attachArtwork null.
          0 -> _attachArtwork = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AttachArtworkMutation.Data(
        attachArtwork = _attachArtwork
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AttachArtworkMutation.Data,
    ) {
      writer.name("attachArtwork")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachArtwork)
    }
  }
}
