/*
 * Converts the JSON data of PostDisconnectStripeMutation to and from its Data class, which holds
 * one nullable string, disconnectStripe. fromJson and toJson use the same key, so a round trip
 * keeps the value.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDisconnectStripeMutation

/**
 * @see com.galvoto.PostDisconnectStripeMutation
 */
object PostDisconnectStripeMutation_ResponseAdapter {

  /**
   * @see com.galvoto.PostDisconnectStripeMutation.Data
   */
  object Data : Adapter<PostDisconnectStripeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "disconnectStripe"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostDisconnectStripeMutation.Data {
      var disconnectStripe: String? = null
      // The loop runs until selectName gives something other than 0; if the key repeats, the last
      // value read is the one kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> disconnectStripe = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDisconnectStripeMutation.Data(
        disconnectStripe = disconnectStripe
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PostDisconnectStripeMutation.Data) {
      writer.name("disconnectStripe")
      // A null value is still written, as a JSON null after the name.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disconnectStripe)
    }
  }
}
