/*
 * Reads PaymentAccount from a JSON string via PaymentAccount.safeValueOf, and writes it back as
 * rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PaymentAccount

object PaymentAccount_ResponseAdapter : Adapter<PaymentAccount> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentAccount {
    // A JSON value that nextString returns as null fails here with a NullPointerException from the
    // !!.
    val rawValue = reader.nextString()!!
    return PaymentAccount.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentAccount,
  ) {
    writer.value(value.rawValue)
  }
}
