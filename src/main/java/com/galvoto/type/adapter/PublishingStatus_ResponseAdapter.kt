/*
 * Reads PublishingStatus from a JSON string via PublishingStatus.safeValueOf, and writes it back
 * as rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PublishingStatus

object PublishingStatus_ResponseAdapter : Adapter<PublishingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublishingStatus {
    // The !! makes a null from nextString throw a NullPointerException rather than yield a
    // PublishingStatus.
    val rawValue = reader.nextString()!!
    return PublishingStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublishingStatus,
  ) {
    writer.value(value.rawValue)
  }
}
