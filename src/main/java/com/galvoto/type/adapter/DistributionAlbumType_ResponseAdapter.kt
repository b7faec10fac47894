/*
 * Maps DistributionAlbumType to and from one JSON string: reads go through
 * DistributionAlbumType.safeValueOf, and writes emit the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.DistributionAlbumType

object DistributionAlbumType_ResponseAdapter : Adapter<DistributionAlbumType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistributionAlbumType {
    // A null token makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return DistributionAlbumType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DistributionAlbumType,
  ) {
    writer.value(value.rawValue)
  }
}
