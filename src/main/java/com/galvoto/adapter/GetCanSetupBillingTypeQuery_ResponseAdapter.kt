/*
 * Reads and writes the billing-type setup query's response, whose data holds a single Boolean that
 * may be null. Both directions use only the key "canSetupBillingType".
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetCanSetupBillingTypeQuery

@Suppress("UNCHECKED_CAST")
object GetCanSetupBillingTypeQuery_ResponseAdapter {
  object Data : Adapter<GetCanSetupBillingTypeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("canSetupBillingType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCanSetupBillingTypeQuery.Data {
      // This stays null if the key is absent, and NullableBooleanAdapter also gives null for a
      // JSON null, so a null result covers both cases.
      var canSetupBillingType: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canSetupBillingType = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetCanSetupBillingTypeQuery.Data(
        canSetupBillingType = canSetupBillingType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCanSetupBillingTypeQuery.Data
    ) {
      writer.name("canSetupBillingType")
      // A null value is written as JSON null; the key is still written.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.canSetupBillingType)
    }
  }
}
