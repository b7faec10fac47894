/*
 * Maps the like mutation result, a single nullable boolean under "like", between JSON and
 * LikeMutation.Data.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.LikeMutation

internal object LikeMutation_ResponseAdapter {
  object Data : Adapter<LikeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("like")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeMutation.Data {
      var _like: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null value here.
          0 -> _like = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing key leaves like null.
      return LikeMutation.Data(
        like = _like
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeMutation.Data) {
      writer.name("like")
      // A null value is written out as JSON null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.like)
    }
  }
}
