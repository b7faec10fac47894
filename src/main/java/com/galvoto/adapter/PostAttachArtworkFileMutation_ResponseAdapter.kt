/*
 * Maps a mutation response whose only field is a nullable string, with no nested object to hand
 * off to. fromJson keeps the value if the field appears and leaves null otherwise. toJson always
 * writes the field name and emits JSON null when the value is null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAttachArtworkFileMutation

public object PostAttachArtworkFileMutation_ResponseAdapter {
  public object Data : Adapter<PostAttachArtworkFileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("attachArtwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAttachArtworkFileMutation.Data {
      var attachArtwork: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here and a response without the field both produce attachArtwork = null.
          0 -> attachArtwork = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAttachArtworkFileMutation.Data(
        attachArtwork = attachArtwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostAttachArtworkFileMutation.Data,
    ) {
      writer.name("attachArtwork")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachArtwork)
    }
  }
}
