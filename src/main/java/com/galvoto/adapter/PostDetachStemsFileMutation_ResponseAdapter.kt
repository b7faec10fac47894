/*
 * Converts PostDetachStemsFileMutation.Data, which holds a nullable string named detachStemsFile,
 * between JSON and Kotlin: fromJson loops over keys, and toJson writes the same single key.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDetachStemsFileMutation

object PostDetachStemsFileMutation_ResponseAdapter {
  object Data : Adapter<PostDetachStemsFileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("detachStemsFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetachStemsFileMutation.Data {
      // Starts null, so an empty object decodes to Data(detachStemsFile = null).
      var _detachStemsFile: String? = null
      while (true) {
        // Reads while selectName returns 0 and stops on anything else; a repeated key keeps its
        // last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _detachStemsFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDetachStemsFileMutation.Data(
        detachStemsFile = _detachStemsFile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostDetachStemsFileMutation.Data,
    ) {
      // Null is written as JSON null.
      writer.name("detachStemsFile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detachStemsFile)
    }
  }
}
