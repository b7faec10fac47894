/*
 * Converts the JSON data object of the PostAttachStemsFileMutation response to and from its Data
 * class, which holds one nullable string stored under the key attachStemsFile.
 */
package com.galvoto.adapter

import com.galvoto.PostAttachStemsFileMutation

object PostAttachStemsFileMutation_ResponseAdapter {

  object Data: com.apollographql.apollo3.api.Adapter<PostAttachStemsFileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "attachStemsFile"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): PostAttachStemsFileMutation.Data {
      var attachStemsFile: String? = null
      // The loop runs until selectName returns anything other than 0, so if the key never appears
      // the field stays null, and if the key repeats, the last value read wins.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> attachStemsFile = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAttachStemsFileMutation.Data(
        attachStemsFile = attachStemsFile
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters, value: PostAttachStemsFileMutation.Data) {
      writer.name("attachStemsFile")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachStemsFile)
    }
  }
}
