/*
 * Maps the JSON data of PostDetachTagAudioFileMutation to and from its Data class, whose only
 * field is the nullable string detachStreamFile. fromJson matches field names by their position in
 * RESPONSE_NAMES, and toJson writes the same field back under the same name.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDetachTagAudioFileMutation

/**
 * @see com.galvoto.PostDetachTagAudioFileMutation
 */
object PostDetachTagAudioFileMutation_ResponseAdapter {

  /**
   * @see com.galvoto.PostDetachTagAudioFileMutation.Data
   */
  object Data : Adapter<PostDetachTagAudioFileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "detachStreamFile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostDetachTagAudioFileMutation.Data {
      var detachStreamFile: String? = null
      while (true) {
        // Index 0 stores the value; any other result ends the loop, so a response lacking the
        // field still yields Data with detachStreamFile null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detachStreamFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDetachTagAudioFileMutation.Data(
        detachStreamFile = detachStreamFile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PostDetachTagAudioFileMutation.Data) {
      writer.name("detachStreamFile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detachStreamFile)
    }
  }
}
