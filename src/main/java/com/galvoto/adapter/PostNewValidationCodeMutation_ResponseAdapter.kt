/*
 * Converts the new-validation-code mutation response, a single nullable Boolean under
 * requestNewPin, between JSON and PostNewValidationCodeMutation.Data.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostNewValidationCodeMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PostNewValidationCodeMutation_ResponseAdapter {
  object Data : Adapter<PostNewValidationCodeMutation.Data> {
    val RESPONSE_NAMES = listOf("requestNewPin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostNewValidationCodeMutation.Data {
      // Null stands both for a missing key and for an explicit JSON null. The two cases cannot be
      // told apart after parsing.
      var requestNewPin: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requestNewPin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostNewValidationCodeMutation.Data(requestNewPin)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostNewValidationCodeMutation.Data) {
      writer.name("requestNewPin")
      // The key is always written, so a null property gives "requestNewPin": null rather than
      // leaving the field out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestNewPin)
    }
  }
}
