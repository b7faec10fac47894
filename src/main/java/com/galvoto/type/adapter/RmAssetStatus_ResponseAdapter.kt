/*
 * Maps RmAssetStatus between the enum and one JSON string. It reads via RmAssetStatus.safeValueOf
 * and writes rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.RmAssetStatus

object RmAssetStatus_ResponseAdapter : Adapter<RmAssetStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RmAssetStatus {
    // The !! makes a null from nextString throw a NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return RmAssetStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RmAssetStatus,
  ) {
    writer.value(value.rawValue)
  }
}
