/*
 * Reads and writes the JSON response of PostVerifyMFAMutation, whose single field verifyMfa is a
 * nullable string, so neither nesting nor a rewind is needed.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostVerifyMFAMutation

public object PostVerifyMFAMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<PostVerifyMFAMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("verifyMfa")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostVerifyMFAMutation.Data {
      var verifyMfa: String? = null

      // A JSON null for verifyMfa and a missing verifyMfa key both leave the field null, so Data
      // cannot tell them apart.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> verifyMfa = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostVerifyMFAMutation.Data(
        verifyMfa = verifyMfa
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostVerifyMFAMutation.Data,
    ) {
      writer.name("verifyMfa")
      // NullableStringAdapter writes a JSON null when value.verifyMfa is null, so the key is
      // present in the output either way.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verifyMfa)
    }
  }
}
