/*
 * Converts AccountPaymentServiceFeeSetting values between JSON strings and enum constants. The fee
 * configuration input adapter also uses it to write serviceFeeSetting, so rawValue is the string
 * the server receives.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AccountPaymentServiceFeeSetting

object AccountPaymentServiceFeeSetting_ResponseAdapter : Adapter<AccountPaymentServiceFeeSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPaymentServiceFeeSetting {
    // A JSON null here makes the !! throw rather than return a value.
    val rawValue = reader.nextString()!!
    return AccountPaymentServiceFeeSetting.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountPaymentServiceFeeSetting,
  ) {
    writer.value(value.rawValue)
  }
}
