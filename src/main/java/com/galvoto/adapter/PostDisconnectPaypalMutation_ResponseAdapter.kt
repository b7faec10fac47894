/*
 * Maps the JSON data of PostDisconnectPaypalMutation to and from its Data class with one nullable
 * string field, disconnectPayPal. Both directions use that exact key, including its
 * capitalisation.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDisconnectPaypalMutation

/**
 * @see com.galvoto.PostDisconnectPaypalMutation
 */
object PostDisconnectPaypalMutation_ResponseAdapter {

  /**
   * @see com.galvoto.PostDisconnectPaypalMutation.Data
   */
  object Data : Adapter<PostDisconnectPaypalMutation.Data> {
    /**
     * Matching is by exact name, so the mixed-case disconnectPayPal here must equal the key in the
     * response; another spelling would never match and would leave the value null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "disconnectPayPal"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostDisconnectPaypalMutation.Data {
      var disconnectPayPal: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> disconnectPayPal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDisconnectPaypalMutation.Data(
        disconnectPayPal = disconnectPayPal
      )
    }

    /**
     * Writes only the key and value, leaving the surrounding object to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PostDisconnectPaypalMutation.Data) {
      writer.name("disconnectPayPal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disconnectPayPal)
    }
  }
}
