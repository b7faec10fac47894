/*
 * Maps PaypalOnboardingStatus between the enum and its JSON string form. Incoming text goes
 * through PaypalOnboardingStatus.safeValueOf, and outgoing values are written as rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PaypalOnboardingStatus

object PaypalOnboardingStatus_ResponseAdapter : Adapter<PaypalOnboardingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaypalOnboardingStatus {
    // The !! throws a NullPointerException on a null string, so this adapter never yields null.
    val rawValue = reader.nextString()!!
    return PaypalOnboardingStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaypalOnboardingStatus,
  ) {
    writer.value(value.rawValue)
  }
}
