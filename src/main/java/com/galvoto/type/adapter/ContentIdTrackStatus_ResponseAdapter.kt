/*
 * Converts ContentIdTrackStatus between the enum and its JSON string: one string token is read and
 * mapped by safeValueOf, and rawValue is written back.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContentIdTrackStatus

object ContentIdTrackStatus_ResponseAdapter : Adapter<ContentIdTrackStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentIdTrackStatus {
    // The !! turns a JSON null into an exception before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return ContentIdTrackStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentIdTrackStatus,
  ) {
    writer.value(value.rawValue)
  }
}
