/*
 * Maps the JSON response of the accept-terms-of-use mutation to PostAcceptTermsOfUseMutation.Data
 * and back, with acceptTermsOfUse as its single nullable string.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAcceptTermsOfUseMutation

public object PostAcceptTermsOfUseMutation_ResponseAdapter {
  public object Data : Adapter<PostAcceptTermsOfUseMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("acceptTermsOfUse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAcceptTermsOfUseMutation.Data {
      // Starts as null, so a response that lacks the key or holds JSON null still builds Data with
      // acceptTermsOfUse = null.
      var acceptTermsOfUse: String? = null

      // Loops until selectName returns anything other than 0. A repeated key would return 0 again
      // and overwrite the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> acceptTermsOfUse = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostAcceptTermsOfUseMutation.Data(
        acceptTermsOfUse = acceptTermsOfUse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostAcceptTermsOfUseMutation.Data
    ) {
      writer.name("acceptTermsOfUse")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.acceptTermsOfUse)
    }
  }
}
