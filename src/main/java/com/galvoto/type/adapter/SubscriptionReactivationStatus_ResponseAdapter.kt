/*
 * Reads and writes the SubscriptionReactivationStatus GraphQL enum for Apollo: the JSON carries
 * the bare string, which is parsed with safeValueOf and written from rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.SubscriptionReactivationStatus

object SubscriptionReactivationStatus_ResponseAdapter : Adapter<SubscriptionReactivationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionReactivationStatus {
    // The `!!` means a null token surfaces as a NullPointerException here, never as a null status.
    val rawValue = reader.nextString()!!
    return SubscriptionReactivationStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionReactivationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
