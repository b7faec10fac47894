/*
 * Serializes MobileSubscriptionStatus as a plain JSON string. Incoming text is resolved by
 * MobileSubscriptionStatus.safeValueOf, and outgoing values use rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.MobileSubscriptionStatus

object MobileSubscriptionStatus_ResponseAdapter : Adapter<MobileSubscriptionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileSubscriptionStatus {
    // If nextString yields null, the !! throws a NullPointerException before any enum lookup
    // happens.
    val rawValue = reader.nextString()!!
    return MobileSubscriptionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileSubscriptionStatus,
  ) {
    writer.value(value.rawValue)
  }
}
