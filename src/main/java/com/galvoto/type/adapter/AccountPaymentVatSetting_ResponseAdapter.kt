/*
 * Reads and writes AccountPaymentVatSetting as its GraphQL string. Besides reading responses, its
 * toJson is called by the tax configuration input adapter to write taxSetting.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AccountPaymentVatSetting

object AccountPaymentVatSetting_ResponseAdapter : Adapter<AccountPaymentVatSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPaymentVatSetting {
    // nextString() may return null; the !! turns that into an exception instead of passing null to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return AccountPaymentVatSetting.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountPaymentVatSetting,
  ) {
    writer.value(value.rawValue)
  }
}
