/*
 * Converts the unrepost mutation's JSON response to and from UnRepostMutation.Data, whose one
 * field is a nullable Boolean. Neither method opens or closes a JSON object. fromJson only reads
 * field names and toJson only writes a name and value, so the caller must already be inside the
 * enclosing object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UnRepostMutation

object UnRepostMutation_ResponseAdapter {

  object Data : Adapter<UnRepostMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unrepost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnRepostMutation.Data {
      // Stays null if the response has no unrepost key, or if it holds JSON null. Both cases reach
      // Data as null without an error.
      var unrepost: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unrepost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnRepostMutation.Data(
        unrepost = unrepost
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnRepostMutation.Data) {
      writer.name("unrepost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unrepost)
    }
  }
}
