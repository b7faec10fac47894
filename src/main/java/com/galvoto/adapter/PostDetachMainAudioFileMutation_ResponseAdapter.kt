/*
 * Maps PostDetachMainAudioFileMutation.Data to and from JSON; the one nullable string,
 * detachMainAudioFile, is picked out by selectName on read and emitted under the same key on
 * write, so the key in RESPONSE_NAMES and in toJson must agree.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDetachMainAudioFileMutation

object PostDetachMainAudioFileMutation_ResponseAdapter {
  object Data : Adapter<PostDetachMainAudioFileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("detachMainAudioFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetachMainAudioFileMutation.Data {
      // Null when the response omits the key or sends null.
      var _detachMainAudioFile: String? = null
      while (true) {
        // Exits on the first result that is not 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _detachMainAudioFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDetachMainAudioFileMutation.Data(
        detachMainAudioFile = _detachMainAudioFile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostDetachMainAudioFileMutation.Data,
    ) {
      // Writes only the field; the caller owns the enclosing object.
      writer.name("detachMainAudioFile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detachMainAudioFile)
    }
  }
}
