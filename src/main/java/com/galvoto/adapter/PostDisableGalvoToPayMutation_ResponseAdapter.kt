/*
 * Reads and writes the JSON data of PostDisableGalvoToPayMutation, whose Data class has a single
 * nullable string, disableGalvoToPay. fromJson looks the field up by its index in RESPONSE_NAMES
 * and toJson writes it back under the same key, so a value read in can be written out unchanged.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDisableGalvoToPayMutation

/**
 * @see com.galvoto.PostDisableGalvoToPayMutation
 */
object PostDisableGalvoToPayMutation_ResponseAdapter {

  /**
   * @see com.galvoto.PostDisableGalvoToPayMutation.Data
   */
  object Data : Adapter<PostDisableGalvoToPayMutation.Data> {
    /**
     * The when branch in fromJson matches on position, so index 0 has to stay disableGalvoToPay.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "disableGalvoToPay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostDisableGalvoToPayMutation.Data {
      var disableGalvoToPay: String? = null
      // Any index other than 0 breaks the loop. If the field is absent or null, the result carries
      // a null disableGalvoToPay.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> disableGalvoToPay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDisableGalvoToPayMutation.Data(
        disableGalvoToPay = disableGalvoToPay
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PostDisableGalvoToPayMutation.Data) {
      // A null disableGalvoToPay is written as a JSON null rather than left out, since the name is
      // always emitted first.
      writer.name("disableGalvoToPay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disableGalvoToPay)
    }
  }
}
