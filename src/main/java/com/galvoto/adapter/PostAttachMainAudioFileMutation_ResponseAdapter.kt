/*
 * Translates a mutation response with a single nullable string field between JSON and the Kotlin
 * model. fromJson loops over field names and stores the value found at index 0. toJson always
 * writes that key, so output and input share the same shape apart from a key that was missing on
 * input.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAttachMainAudioFileMutation

public object PostAttachMainAudioFileMutation_ResponseAdapter {
  public object Data : Adapter<PostAttachMainAudioFileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("attachMainAudioFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAttachMainAudioFileMutation.Data {
      var attachMainAudioFile: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Takes JSON null as Kotlin null; a missing key has the same effect, since the variable
          // starts as null.
          0 -> attachMainAudioFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAttachMainAudioFileMutation.Data(
        attachMainAudioFile = attachMainAudioFile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostAttachMainAudioFileMutation.Data,
    ) {
      writer.name("attachMainAudioFile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachMainAudioFile)
    }
  }
}
