/*
 * Reads and writes the registerAcceptancePublishingTermsAndConditions mutation result, a single
 * nullable string, for PostRegisterAcceptancePublishingTermsAndConditionsMutation.Data. Data
 * matches the one key and passes its value through NullableStringAdapter in both directions.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostRegisterAcceptancePublishingTermsAndConditionsMutation

object PostRegisterAcceptancePublishingTermsAndConditionsMutation_ResponseAdapter {

  object Data : Adapter<PostRegisterAcceptancePublishingTermsAndConditionsMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "registerAcceptancePublishingTermsAndConditions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostRegisterAcceptancePublishingTermsAndConditionsMutation.Data {
      // Null until the key is matched; a missing key and a JSON null give the same result.
      var _registerAcceptancePublishingTermsAndConditions: String? = null
      while(true) {
        // selectName yields 0 for the only known key; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerAcceptancePublishingTermsAndConditions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostRegisterAcceptancePublishingTermsAndConditionsMutation.Data(
        registerAcceptancePublishingTermsAndConditions = _registerAcceptancePublishingTermsAndConditions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostRegisterAcceptancePublishingTermsAndConditionsMutation.Data) {
      writer.name("registerAcceptancePublishingTermsAndConditions")
      // NullableStringAdapter writes JSON null for a null value and the string otherwise.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.registerAcceptancePublishingTermsAndConditions)
    }
  }
}
