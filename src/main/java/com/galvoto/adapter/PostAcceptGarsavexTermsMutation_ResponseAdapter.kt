/*
 * Converts the terms-acceptance mutation response between JSON and
 * PostAcceptGarsavexTermsMutation.Data, which holds one nullable string field. fromJson matches
 * keys against RESPONSE_NAMES and reads the value under index 0. toJson writes that same key back,
 * so renaming the field means changing the list entry and the name in toJson together.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAcceptGarsavexTermsMutation

public object PostAcceptGarsavexTermsMutation_ResponseAdapter {
  public object Data : Adapter<PostAcceptGarsavexTermsMutation.Data> {
    /**
     * Order matters here: the index that selectName returns is matched against this list, so
     * position 0 must stay the field that the 0 branch reads.
     */
    public val RESPONSE_NAMES: List<String> = listOf("registerWalletAcceptanceGarsavexTermsAndConditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAcceptGarsavexTermsMutation.Data {
      var registerWalletAcceptanceGarsavexTermsAndConditions: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerWalletAcceptanceGarsavexTermsAndConditions =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostAcceptGarsavexTermsMutation.Data(
        registerWalletAcceptanceGarsavexTermsAndConditions =
            registerWalletAcceptanceGarsavexTermsAndConditions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostAcceptGarsavexTermsMutation.Data
    ) {
      // NullableStringAdapter writes JSON null when the value is null, so the key is always
      // present in the output.
      writer.name("registerWalletAcceptanceGarsavexTermsAndConditions")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.registerWalletAcceptanceGarsavexTermsAndConditions)
    }
  }
}
