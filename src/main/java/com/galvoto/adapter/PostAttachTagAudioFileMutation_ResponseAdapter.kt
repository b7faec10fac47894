/*
 * Maps the PostAttachTagAudioFileMutation response data between JSON and its Data class, carrying
 * one nullable string that is read from and written to the key attachStreamFile.
 */
package com.galvoto.adapter

import com.galvoto.PostAttachTagAudioFileMutation

object PostAttachTagAudioFileMutation_ResponseAdapter {

  object Data: com.apollographql.apollo3.api.Adapter<PostAttachTagAudioFileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "attachStreamFile"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): PostAttachTagAudioFileMutation.Data {
      var attachStreamFile: String? = null
      // Each pass asks selectName for the next key: index 0 stores the value and any other result
      // exits, so a missing key gives a null field rather than an error.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> attachStreamFile = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAttachTagAudioFileMutation.Data(
        attachStreamFile = attachStreamFile
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters, value: PostAttachTagAudioFileMutation.Data) {
      // The key is written even when the value is null, which produces an explicit JSON null in
      // the output.
      writer.name("attachStreamFile")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachStreamFile)
    }
  }
}
