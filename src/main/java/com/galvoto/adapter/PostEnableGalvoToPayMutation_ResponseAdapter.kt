package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostEnableGalvoToPayMutation

/**
 * @see com.galvoto.PostEnableGalvoToPayMutation
 */
object PostEnableGalvoToPayMutation_ResponseAdapter {

  /**
   * @see com.galvoto.PostEnableGalvoToPayMutation.Data
   */
  object Data : Adapter<PostEnableGalvoToPayMutation.Data> {
    /**
     * selectName reports the position in this list, so branch 0 must keep pointing at
     * "enableGalvoToPay".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "enableGalvoToPay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostEnableGalvoToPayMutation.Data {
      var enableGalvoToPay: String? = null
      // Anything other than 0 stops the loop. An absent or null value leaves enableGalvoToPay
      // null, which is accepted.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enableGalvoToPay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostEnableGalvoToPayMutation.Data(
        enableGalvoToPay = enableGalvoToPay
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PostEnableGalvoToPayMutation.Data) {
      // Only the field is emitted. Opening and closing the object is left to the caller.
      writer.name("enableGalvoToPay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enableGalvoToPay)
    }
  }
}
