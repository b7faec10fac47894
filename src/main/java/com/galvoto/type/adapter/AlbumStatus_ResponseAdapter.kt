/*
 * Bridges AlbumStatus and its JSON string: fromJson consumes one string token and maps it with
 * safeValueOf, and toJson emits rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AlbumStatus

object AlbumStatus_ResponseAdapter : Adapter<AlbumStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumStatus {
    // A null token fails at the !! before safeValueOf is reached, so nullability has to be handled
    // by a wrapping adapter.
    val rawValue = reader.nextString()!!
    return AlbumStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlbumStatus,
  ) {
    writer.value(value.rawValue)
  }
}
