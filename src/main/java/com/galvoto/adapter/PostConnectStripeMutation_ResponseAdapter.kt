/*
 * Reads and writes the response of the Stripe connection mutation, which holds a single nullable
 * string, connectStripe. fromJson assigns the value whenever selectName matches index 0, and stops
 * on any other result. toJson emits the field name followed by the value, or a JSON null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostConnectStripeMutation

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "UnusedVariable",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "DEPRECATION"
)
object PostConnectStripeMutation_ResponseAdapter {
  object Data : Adapter<PostConnectStripeMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostConnectStripeMutation.Data {
      var _connectStripe: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing field both leave connectStripe null, so Data cannot tell
          // them apart.
          0 -> _connectStripe = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostConnectStripeMutation.Data(
        connectStripe = _connectStripe
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostConnectStripeMutation.Data,
    ) {
      writer.name("connectStripe")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.connectStripe)
    }

    /**
     * Index 0 here must stay the connectStripe name, because the when branch in fromJson depends
     * on it.
     */
    val RESPONSE_NAMES: List<String> = listOf("connectStripe")
  }
}
