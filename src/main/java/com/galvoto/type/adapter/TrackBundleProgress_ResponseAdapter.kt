/*
 * Maps the TrackBundleProgress GraphQL enum to and from a bare JSON string for Apollo, reading
 * through safeValueOf and writing rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.TrackBundleProgress

object TrackBundleProgress_ResponseAdapter : Adapter<TrackBundleProgress> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackBundleProgress {
    // The `!!` turns a null string into a NullPointerException instead of a null progress value.
    val rawValue = reader.nextString()!!
    return TrackBundleProgress.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackBundleProgress,
  ) {
    writer.value(value.rawValue)
  }
}
