/*
 * Maps the unlike mutation's JSON response onto UnlikeMutation.Data and back, as a single optional
 * Boolean named unlike.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UnlikeMutation

object UnlikeMutation_ResponseAdapter {

  object Data : Adapter<UnlikeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unlike")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlikeMutation.Data {
      var unlike: Boolean? = null
      // selectName yields 0 only for the unlike key, and any other result ends the loop. A
      // response without that key therefore leaves the value null rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unlike = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnlikeMutation.Data(
        unlike = unlike
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlikeMutation.Data) {
      writer.name("unlike")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unlike)
    }
  }
}
