/*
 * Converts the TrackPreferenceStatus GraphQL enum between Apollo JSON and Kotlin, parsing the
 * string with safeValueOf and writing rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.TrackPreferenceStatus

object TrackPreferenceStatus_ResponseAdapter : Adapter<TrackPreferenceStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackPreferenceStatus {
    // A null from nextString fails here with a NullPointerException because of the `!!`, rather
    // than returning a null status.
    val rawValue = reader.nextString()!!
    return TrackPreferenceStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackPreferenceStatus,
  ) {
    writer.value(value.rawValue)
  }
}
