/*
 * Reads and writes the response of the PayPal connection mutation, whose only field,
 * connectPaypal, is a nullable string. fromJson keeps the value found at index 0 of
 * RESPONSE_NAMES, and toJson writes that single field back under the same name.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostConnectPaypalMutation

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "UnusedVariable",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "DEPRECATION"
)
object PostConnectPaypalMutation_ResponseAdapter {
  object Data : Adapter<PostConnectPaypalMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostConnectPaypalMutation.Data {
      var _connectPaypal: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter turns a JSON null into null. If the field never appears, the
          // variable also stays null, so both cases give the same Data.
          0 -> _connectPaypal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostConnectPaypalMutation.Data(
        connectPaypal = _connectPaypal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostConnectPaypalMutation.Data,
    ) {
      writer.name("connectPaypal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.connectPaypal)
    }

    /**
     * Position 0 in this list is what the when branch in fromJson matches.
     */
    val RESPONSE_NAMES: List<String> = listOf("connectPaypal")
  }
}
