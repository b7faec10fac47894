/*
 * Converts the payment-update-banner query response to and from its model, which is a single
 * nullable boolean read from and written to "showPaymentUpdateBanner".
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetShowPaymentUpdateBannerQuery

object GetShowPaymentUpdateBannerQuery_ResponseAdapter {
  object Data : Adapter<GetShowPaymentUpdateBannerQuery.Data> {
    val RESPONSE_NAMES = listOf("showPaymentUpdateBanner")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetShowPaymentUpdateBannerQuery.Data {
      var showPaymentUpdateBanner: Boolean? = null
      // Index 0 is the only listed name, and any other selectName result stops reading. A missing
      // field therefore yields a null flag, not false.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showPaymentUpdateBanner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShowPaymentUpdateBannerQuery.Data(
        showPaymentUpdateBanner = showPaymentUpdateBanner
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetShowPaymentUpdateBannerQuery.Data,
    ) {
      // The name is written even when the value is null, so the output carries an explicit JSON
      // null.
      writer.name("showPaymentUpdateBanner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showPaymentUpdateBanner)
    }
  }
}
