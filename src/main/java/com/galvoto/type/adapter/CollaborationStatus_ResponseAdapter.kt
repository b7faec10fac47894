/*
 * Decodes a CollaborationStatus from one JSON string through safeValueOf and encodes one as its
 * rawValue; the object is stateless and shared.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.CollaborationStatus

object CollaborationStatus_ResponseAdapter : Adapter<CollaborationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollaborationStatus {
    // A null token fails at the !!, so a field that may be null needs a nullable() wrapper around
    // this adapter.
    val rawValue = reader.nextString()!!
    return CollaborationStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollaborationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
