/*
 * Maps PublishingTrackInternalStatus between the enum and its JSON string. Incoming text goes
 * through PublishingTrackInternalStatus.safeValueOf, and outgoing values are written as rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PublishingTrackInternalStatus

object PublishingTrackInternalStatus_ResponseAdapter : Adapter<PublishingTrackInternalStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublishingTrackInternalStatus {
    // A null string throws a NullPointerException at the !!, so safeValueOf is only called with
    // real text.
    val rawValue = reader.nextString()!!
    return PublishingTrackInternalStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublishingTrackInternalStatus,
  ) {
    writer.value(value.rawValue)
  }
}
